package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.HsWaterFlowRealData;
import com.valdanix.yingde.basic.dao.mapper.HsWaterFlowRealDataMapper;
import com.valdanix.yingde.basic.service.HsWaterFlowRealDataService;

import org.springframework.stereotype.Service;

/**
 * MyBatis-Plus CRUD over HsWaterFlowRealData rows.
 */
@Service
public class HsWaterFlowRealDataServiceImpl extends ServiceImpl<HsWaterFlowRealDataMapper, HsWaterFlowRealData> implements HsWaterFlowRealDataService {
}
