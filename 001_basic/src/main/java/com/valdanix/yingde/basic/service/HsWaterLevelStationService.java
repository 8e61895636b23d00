package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.HsWaterLevelStation;

/**
 * Service over HsWaterLevelStation rows; callers use only the inherited CRUD.
 */
public interface HsWaterLevelStationService extends IService<HsWaterLevelStation> {
}
