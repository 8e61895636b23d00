package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.WaterFlowQualityStationRealData;

/**
 * Mapper of WaterFlowQualityStationRealData.
 */
public interface WaterFlowQualityStationRealDataMapper extends BaseMapper<WaterFlowQualityStationRealData> {
}
