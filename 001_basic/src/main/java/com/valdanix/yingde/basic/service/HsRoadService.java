package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.HsRoad;

/**
 * Service over HsRoad rows; callers use only the inherited CRUD.
 */
public interface HsRoadService extends IService<HsRoad> {
}
