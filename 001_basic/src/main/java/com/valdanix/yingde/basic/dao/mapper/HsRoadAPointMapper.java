package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.HsRoadAPoint;

/**
 * Mapper of HsRoadAPoint.
 */
public interface HsRoadAPointMapper extends BaseMapper<HsRoadAPoint> {
}
