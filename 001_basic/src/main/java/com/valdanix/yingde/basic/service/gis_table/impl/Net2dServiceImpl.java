/*
 * Spring bean for the Net2d service that only inherits ServiceImpl over Net2dMapper, with no added
 * methods or own data source annotation.
 */
package com.valdanix.yingde.basic.service.gis_table.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.gis_table.Net2d;
import com.valdanix.yingde.basic.dao.mapper.gis_table.Net2dMapper;
import com.valdanix.yingde.basic.service.gis_table.Net2dService;

import org.springframework.stereotype.Service;

@Service
public class Net2dServiceImpl extends ServiceImpl<Net2dMapper, Net2d> implements Net2dService {
}
