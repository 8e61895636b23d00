package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.RainRealDataHour;

/**
 * Mapper of RainRealDataHour.
 */
public interface RainRealDataHourMapper extends BaseMapper<RainRealDataHour> {
}
