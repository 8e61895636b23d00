package com.valdanix.yingde.basic.dao.mapper.gis_table;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.gis_table.Net2dNode;

/**
 * <p>
 * 管线绘制到GIS时的节点表 Mapper 接口
 * </p>
 *
 */
@DS("mysql")
public interface Net2dNodeMapper extends BaseMapper<Net2dNode> {

}
