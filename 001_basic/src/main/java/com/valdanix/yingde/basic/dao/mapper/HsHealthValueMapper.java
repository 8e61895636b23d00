/*
 * MyBatis-Plus mapper for HsHealthValue rows, adding two custom queries that each return a single
 * average as a boxed Double.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.HsHealthValue;

/**
 * Mapper of HsHealthValue.
 */
public interface HsHealthValueMapper extends BaseMapper<HsHealthValue> {

    Double healthValueAvg();

    Double dataValueAvg();
}
