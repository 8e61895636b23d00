package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.LqDistrictLineCount;

/**
 * Mapper of LqDistrictLineCount.
 */
public interface LqDistrictLineCountMapper extends BaseMapper<LqDistrictLineCount> {
}
