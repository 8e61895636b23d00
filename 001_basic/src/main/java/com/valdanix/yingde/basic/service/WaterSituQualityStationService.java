package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.WaterSituQualityStation;

/**
 * Service over WaterSituQualityStation rows; callers use only the inherited CRUD.
 */
public interface WaterSituQualityStationService extends IService<WaterSituQualityStation> {
}
