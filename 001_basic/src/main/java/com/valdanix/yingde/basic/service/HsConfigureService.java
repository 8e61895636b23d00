package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.HsConfigure;

/**
 * Service over HsConfigure rows.
 */
public interface HsConfigureService extends IService<HsConfigure> {
}
