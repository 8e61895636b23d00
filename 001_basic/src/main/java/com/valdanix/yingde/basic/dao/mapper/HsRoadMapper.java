package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.HsRoad;

/**
 * Mapper of HsRoad.
 */
public interface HsRoadMapper extends BaseMapper<HsRoad> {
}
