package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.GzDistrictIndexMounth;

/**
 * <p>
 * 地图端看板--区级华南分区月度表 Mapper 接口
 * </p>
 *
 */
public interface GzDistrictIndexMounthMapper extends BaseMapper<GzDistrictIndexMounth> {

}
