package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.WaterQualityRealDataDay;

/**
 * Mapper of WaterQualityRealDataDay.
 */
public interface WaterQualityRealDataDayMapper extends BaseMapper<WaterQualityRealDataDay> {
}
