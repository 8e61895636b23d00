/*
 * MyBatis-Plus service for WyLine3d records on the mysql data source, adding a lookup that
 * returns, wrapped in Result, the SmID values of lines with a given net type.
 */
package com.valdanix.yingde.basic.service.gis_table;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.NameValueDTO;
import com.valdanix.yingde.basic.dao.entity.gis_table.WyLine3d;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

@DS("mysql")
public interface WyLine3dService extends IService<WyLine3d> {
    Result<List<NameValueDTO>> getLineSmidList(String netType);
}
