package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.HsWaterFlowRealData;

/**
 * Service over HsWaterFlowRealData rows; callers use only the inherited CRUD.
 */
public interface HsWaterFlowRealDataService extends IService<HsWaterFlowRealData> {
}
