package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.LqDistrictInfo;

/**
 * Mapper of LqDistrictInfo.
 */
public interface LqDistrictInfoMapper extends BaseMapper<LqDistrictInfo> {
}
