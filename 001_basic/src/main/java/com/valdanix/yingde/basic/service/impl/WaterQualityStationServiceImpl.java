package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.WaterQualityStation;
import com.valdanix.yingde.basic.dao.mapper.WaterQualityStationMapper;
import com.valdanix.yingde.basic.service.WaterQualityStationService;

import org.springframework.stereotype.Service;

/**
 * MyBatis-Plus CRUD over WaterQualityStation rows.
 */
@Service
public class WaterQualityStationServiceImpl extends ServiceImpl<WaterQualityStationMapper, WaterQualityStation> implements WaterQualityStationService {
}
