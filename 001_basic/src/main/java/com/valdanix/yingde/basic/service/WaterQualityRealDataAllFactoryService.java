package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.WaterQualityRealDataAllFactory;

/**
 * Service over WaterQualityRealDataAllFactory rows.
 */
public interface WaterQualityRealDataAllFactoryService extends IService<WaterQualityRealDataAllFactory> {
}
