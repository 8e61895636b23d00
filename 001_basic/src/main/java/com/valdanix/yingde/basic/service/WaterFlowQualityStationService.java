package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.WaterFlowQualityStation;

/**
 * Service over WaterFlowQualityStation rows; callers use only the inherited CRUD.
 */
public interface WaterFlowQualityStationService extends IService<WaterFlowQualityStation> {
}
