package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.WaterSituQualityStation;

/**
 * Mapper of WaterSituQualityStation.
 */
public interface WaterSituQualityStationMapper extends BaseMapper<WaterSituQualityStation> {
}
