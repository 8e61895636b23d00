/*
 * Exposes the MyBatis-Plus CRUD and wrapper queries inherited from ServiceImpl for manhole situ
 * quality data records, and adds no methods of its own.
 */
package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.ManHoleSituQualityData;
import com.valdanix.yingde.basic.dao.mapper.ManHoleSituQualityDataMapper;
import com.valdanix.yingde.basic.service.ManHoleSituQualityDataService;

import org.springframework.stereotype.Service;

@Service
public class ManHoleSituQualityDataServiceImpl extends ServiceImpl<ManHoleSituQualityDataMapper, ManHoleSituQualityData> implements ManHoleSituQualityDataService {
}
