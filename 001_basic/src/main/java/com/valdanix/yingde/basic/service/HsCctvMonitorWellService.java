package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.HsCctvMonitorWell;

/**
 * Service over HsCctvMonitorWell rows.
 */
public interface HsCctvMonitorWellService extends IService<HsCctvMonitorWell> {
}
