package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.WaterQualityRealDataAllFactory;
import com.valdanix.yingde.basic.dao.mapper.WaterQualityRealDataAllFactoryMapper;
import com.valdanix.yingde.basic.service.WaterQualityRealDataAllFactoryService;

import org.springframework.stereotype.Service;

/**
 * <p>
 *  服务实现类
 * </p>
 */
@Service
public class WaterQualityRealDataAllFactoryServiceImpl extends ServiceImpl<WaterQualityRealDataAllFactoryMapper, WaterQualityRealDataAllFactory> implements WaterQualityRealDataAllFactoryService {

}
