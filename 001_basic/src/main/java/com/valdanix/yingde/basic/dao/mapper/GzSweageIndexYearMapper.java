package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.GzSweageIndexYear;

/**
 * <p>
 * 地图端看板--区级污水讲华南分区年度表 Mapper 接口
 * </p>
 *
 */
public interface GzSweageIndexYearMapper extends BaseMapper<GzSweageIndexYear> {

}
