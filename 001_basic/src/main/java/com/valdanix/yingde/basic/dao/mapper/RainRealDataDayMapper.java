package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.RainRealDataDay;

/**
 * Mapper of RainRealDataDay.
 */
public interface RainRealDataDayMapper extends BaseMapper<RainRealDataDay> {
}
