/*
 * Exposes the MyBatis-Plus CRUD and wrapper queries inherited from ServiceImpl for manhole point
 * level data records, and adds no methods of its own.
 */
package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.ManHolePointLevelData;
import com.valdanix.yingde.basic.dao.mapper.ManHolePointLevelDataMapper;
import com.valdanix.yingde.basic.service.ManHolePointLevelDataService;

import org.springframework.stereotype.Service;

@Service
public class ManHolePointLevelDataServiceImpl extends ServiceImpl<ManHolePointLevelDataMapper, ManHolePointLevelData> implements ManHolePointLevelDataService {
}
