package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.HsCctvMonitorInfo;

/**
 * Service over HsCctvMonitorInfo rows; callers use only the inherited CRUD.
 */
public interface HsCctvMonitorInfoService extends IService<HsCctvMonitorInfo> {
}
