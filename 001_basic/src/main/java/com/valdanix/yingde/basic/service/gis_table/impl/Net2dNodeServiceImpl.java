/*
 * Spring bean for the Net2dNode service that only inherits ServiceImpl over Net2dNodeMapper; it
 * adds no methods and has no data source annotation of its own.
 */
package com.valdanix.yingde.basic.service.gis_table.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.gis_table.Net2dNode;
import com.valdanix.yingde.basic.dao.mapper.gis_table.Net2dNodeMapper;
import com.valdanix.yingde.basic.service.gis_table.Net2dNodeService;

import org.springframework.stereotype.Service;

@Service
public class Net2dNodeServiceImpl extends ServiceImpl<Net2dNodeMapper, Net2dNode> implements Net2dNodeService {
}
