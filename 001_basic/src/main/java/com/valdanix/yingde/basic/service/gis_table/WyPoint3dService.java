/*
 * MyBatis-Plus service for WyPoint3d records on the mysql data source, adding a lookup of point
 * SmID values chosen by a numeric point category.
 */
package com.valdanix.yingde.basic.service.gis_table;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.NameValueDTO;
import com.valdanix.yingde.basic.dao.entity.gis_table.WyPoint3d;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

@DS("mysql")
public interface WyPoint3dService extends IService<WyPoint3d> {
    Result<List<NameValueDTO>> getPointSmidList(Integer type);
}
