package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.GisStation;
import com.valdanix.yingde.basic.dao.mapper.GisStationMapper;
import com.valdanix.yingde.basic.service.GisStationService;

import org.springframework.stereotype.Service;

/**
 * MyBatis-Plus CRUD over GisStation rows.
 */
@Service
public class GisStationServiceImpl extends ServiceImpl<GisStationMapper, GisStation> implements GisStationService {
}
