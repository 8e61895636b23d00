package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.ManHoleSituQualityData;

/**
 * Mapper of ManHoleSituQualityData.
 */
public interface ManHoleSituQualityDataMapper extends BaseMapper<ManHoleSituQualityData> {
}
