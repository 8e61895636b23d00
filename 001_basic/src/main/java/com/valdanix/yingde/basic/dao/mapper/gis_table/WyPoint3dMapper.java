package com.valdanix.yingde.basic.dao.mapper.gis_table;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.gis_table.WyPoint3d;

/**
 * <p>
 * 河网_点_3d Mapper 接口
 * </p>
 *
 */
@DS("mysql")
public interface WyPoint3dMapper extends BaseMapper<WyPoint3d> {

}
