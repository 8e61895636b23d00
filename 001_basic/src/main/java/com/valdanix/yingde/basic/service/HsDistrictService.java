package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.HsDistrict;

/**
 * Service over HsDistrict rows; callers use only the inherited CRUD.
 */
public interface HsDistrictService extends IService<HsDistrict> {
}
