package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.HsRainStation;
import com.valdanix.yingde.basic.dao.mapper.HsRainStationMapper;
import com.valdanix.yingde.basic.service.HsRainStationService;

import org.springframework.stereotype.Service;

/**
 * MyBatis-Plus CRUD over HsRainStation rows.
 */
@Service
public class HsRainStationServiceImpl extends ServiceImpl<HsRainStationMapper, HsRainStation> implements HsRainStationService {
}
