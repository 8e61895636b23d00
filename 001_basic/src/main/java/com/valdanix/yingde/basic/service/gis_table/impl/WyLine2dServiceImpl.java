/*
 * Spring bean for the WyLine2d service that only inherits ServiceImpl over WyLine2dMapper, with no
 * added methods or own data source annotation.
 */
package com.valdanix.yingde.basic.service.gis_table.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.gis_table.WyLine2d;
import com.valdanix.yingde.basic.dao.mapper.gis_table.WyLine2dMapper;
import com.valdanix.yingde.basic.service.gis_table.WyLine2dService;

import org.springframework.stereotype.Service;

@Service
public class WyLine2dServiceImpl extends ServiceImpl<WyLine2dMapper, WyLine2d> implements WyLine2dService {
}
