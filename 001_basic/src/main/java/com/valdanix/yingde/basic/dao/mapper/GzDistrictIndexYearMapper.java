package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.GzDistrictIndexYear;

/**
 * <p>
 * 地图端看板--区级华南分区年度表 Mapper 接口
 * </p>
 *
 */
public interface GzDistrictIndexYearMapper extends BaseMapper<GzDistrictIndexYear> {

}
