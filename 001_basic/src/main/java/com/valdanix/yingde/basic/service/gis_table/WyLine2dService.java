/*
 * MyBatis-Plus CRUD service for WyLine2d records, annotated to use the data source named mysql.
 */
package com.valdanix.yingde.basic.service.gis_table;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.gis_table.WyLine2d;

@DS("mysql")
public interface WyLine2dService extends IService<WyLine2d> {
}
