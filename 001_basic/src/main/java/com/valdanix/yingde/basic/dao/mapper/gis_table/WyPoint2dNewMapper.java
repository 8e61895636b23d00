package com.valdanix.yingde.basic.dao.mapper.gis_table;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.gis_table.WyPoint2dNew;

/**
 * <p>
 * 河网(普通)_点_2d-新 Mapper 接口
 * </p>
 *
 */
public interface WyPoint2dNewMapper extends BaseMapper<WyPoint2dNew> {

}
