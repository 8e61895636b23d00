/*
 * Spring bean for WyPoint2dNew CRUD through ServiceImpl. Its class is annotated to use the data
 * source named gis-database, not the mysql source named on the other gis_table interfaces.
 */
package com.valdanix.yingde.basic.service.gis_table.impl;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.gis_table.WyPoint2dNew;
import com.valdanix.yingde.basic.dao.mapper.gis_table.WyPoint2dNewMapper;
import com.valdanix.yingde.basic.service.gis_table.WyPoint2dNewService;

import org.springframework.stereotype.Service;

@DS("gis-database")
@Service
public class WyPoint2dNewServiceImpl extends ServiceImpl<WyPoint2dNewMapper, WyPoint2dNew> implements WyPoint2dNewService {

}
