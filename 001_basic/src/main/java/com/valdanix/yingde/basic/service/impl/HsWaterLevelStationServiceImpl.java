package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.HsWaterLevelStation;
import com.valdanix.yingde.basic.dao.mapper.HsWaterLevelStationMapper;
import com.valdanix.yingde.basic.service.HsWaterLevelStationService;

import org.springframework.stereotype.Service;

/**
 * MyBatis-Plus CRUD over HsWaterLevelStation rows.
 */
@Service
public class HsWaterLevelStationServiceImpl extends ServiceImpl<HsWaterLevelStationMapper, HsWaterLevelStation> implements HsWaterLevelStationService {
}
