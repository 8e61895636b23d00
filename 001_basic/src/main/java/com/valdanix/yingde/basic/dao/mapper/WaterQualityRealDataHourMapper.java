package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.WaterQualityRealDataHour;

/**
 * Mapper of WaterQualityRealDataHour.
 */
public interface WaterQualityRealDataHourMapper extends BaseMapper<WaterQualityRealDataHour> {
}
