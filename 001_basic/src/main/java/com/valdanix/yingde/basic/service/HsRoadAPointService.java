package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.HsRoadAPoint;

/**
 * Service over HsRoadAPoint rows; callers use only the inherited CRUD.
 */
public interface HsRoadAPointService extends IService<HsRoadAPoint> {
}
