package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.WaterFlowQualityStation;
import com.valdanix.yingde.basic.dao.mapper.WaterFlowQualityStationMapper;
import com.valdanix.yingde.basic.service.WaterFlowQualityStationService;

import org.springframework.stereotype.Service;

/**
 * MyBatis-Plus CRUD over WaterFlowQualityStation rows.
 */
@Service
public class WaterFlowQualityStationServiceImpl extends ServiceImpl<WaterFlowQualityStationMapper, WaterFlowQualityStation> implements WaterFlowQualityStationService {
}
