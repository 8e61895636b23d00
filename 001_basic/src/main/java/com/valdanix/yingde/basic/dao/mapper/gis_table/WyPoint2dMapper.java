package com.valdanix.yingde.basic.dao.mapper.gis_table;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.gis_table.WyPoint2d;

/**
 *<p>
 * 河网(普通)_点_2d Mapper 接口
 * </p>
 *
 */
@DS("mysql")
public interface WyPoint2dMapper extends BaseMapper<WyPoint2d> {

}
