package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.WaterQualityStation;

/**
 * Service over WaterQualityStation rows; callers use only the inherited CRUD.
 */
public interface WaterQualityStationService extends IService<WaterQualityStation> {
}
