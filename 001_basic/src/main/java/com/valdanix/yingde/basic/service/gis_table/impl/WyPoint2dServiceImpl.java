/*
 * Spring bean for the WyPoint2d service that only inherits ServiceImpl over WyPoint2dMapper, with
 * no added methods or own data source annotation.
 */
package com.valdanix.yingde.basic.service.gis_table.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.gis_table.WyPoint2d;
import com.valdanix.yingde.basic.dao.mapper.gis_table.WyPoint2dMapper;
import com.valdanix.yingde.basic.service.gis_table.WyPoint2dService;

import org.springframework.stereotype.Service;

@Service
public class WyPoint2dServiceImpl extends ServiceImpl<WyPoint2dMapper, WyPoint2d> implements WyPoint2dService{
}
