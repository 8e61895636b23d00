package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.WaterSituQualityStation;
import com.valdanix.yingde.basic.dao.mapper.WaterSituQualityStationMapper;
import com.valdanix.yingde.basic.service.WaterSituQualityStationService;

import org.springframework.stereotype.Service;

/**
 * MyBatis-Plus CRUD over WaterSituQualityStation rows.
 */
@Service
public class WaterSituQualityStationServiceImpl extends ServiceImpl<WaterSituQualityStationMapper, WaterSituQualityStation> implements WaterSituQualityStationService {
}
