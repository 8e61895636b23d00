package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.LqDistrictInfo;

/**
 * Service over LqDistrictInfo rows; callers use only the inherited CRUD.
 */
public interface LqDistrictInfoService extends IService<LqDistrictInfo> {
}
