package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.HsRoadALine;

/**
 * Mapper of HsRoadALine.
 */
public interface HsRoadALineMapper extends BaseMapper<HsRoadALine> {
}
