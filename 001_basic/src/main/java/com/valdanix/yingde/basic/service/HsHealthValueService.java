package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.HsHealthValue;

/**
 * Service over HsHealthValue rows; callers use only the inherited CRUD.
 */
public interface HsHealthValueService extends IService<HsHealthValue> {
}
