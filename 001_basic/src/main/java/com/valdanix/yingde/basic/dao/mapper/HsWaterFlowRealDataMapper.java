package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.HsWaterFlowRealData;

/**
 * Mapper of HsWaterFlowRealData.
 */
public interface HsWaterFlowRealDataMapper extends BaseMapper<HsWaterFlowRealData> {
}
