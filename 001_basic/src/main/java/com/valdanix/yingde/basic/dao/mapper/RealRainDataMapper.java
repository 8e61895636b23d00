package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.RealRainData;

/**
 * Mapper of RealRainData.
 */
public interface RealRainDataMapper extends BaseMapper<RealRainData> {
}
