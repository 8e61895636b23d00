package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.WaterFlowQualityStation;

/**
 * Mapper of WaterFlowQualityStation.
 */
public interface WaterFlowQualityStationMapper extends BaseMapper<WaterFlowQualityStation> {
}
