package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.WaterQualityRealDataAllFactory;

/**
 * Mapper of WaterQualityRealDataAllFactory.
 */
public interface WaterQualityRealDataAllFactoryMapper extends BaseMapper<WaterQualityRealDataAllFactory> {
}
