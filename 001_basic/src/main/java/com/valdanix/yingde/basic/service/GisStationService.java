package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.GisStation;

/**
 * Service over GisStation rows; callers use only the inherited CRUD.
 */
public interface GisStationService extends IService<GisStation> {
}
