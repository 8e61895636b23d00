package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.HsRainStation;

/**
 * Service over HsRainStation rows; callers use only the inherited CRUD.
 */
public interface HsRainStationService extends IService<HsRainStation> {
}
