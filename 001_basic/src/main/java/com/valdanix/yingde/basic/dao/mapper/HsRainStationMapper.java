package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.HsRainStation;

/**
 * Mapper of HsRainStation.
 */
public interface HsRainStationMapper extends BaseMapper<HsRainStation> {
}
