package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.HsEntityAUser;

/**
 * Service over HsEntityAUser rows; callers use only the inherited CRUD.
 */
public interface HsEntityAUserService extends IService<HsEntityAUser> {
}
