/*
 * MyBatis-Plus CRUD service for WyPoint2dNew records with no added methods.
 */
package com.valdanix.yingde.basic.service.gis_table;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.gis_table.WyPoint2dNew;

public interface WyPoint2dNewService extends IService<WyPoint2dNew> {


}
