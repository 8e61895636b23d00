package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.HsRoadALine;

/**
 * Service over HsRoadALine rows; callers use only the inherited CRUD.
 */
public interface HsRoadALineService extends IService<HsRoadALine> {
}
