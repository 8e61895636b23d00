package com.valdanix.yingde.basic.dao.mapper.gis_table;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.gis_table.Net2d;

/**
 *<p>
 * 管网_2d Mapper 接口
 * </p>
 *
 */
@DS("mysql")
public interface Net2dMapper extends BaseMapper<Net2d> {

}
