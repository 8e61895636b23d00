package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.ManHolePointLevelData;

/**
 * Service over ManHolePointLevelData rows.
 */
public interface ManHolePointLevelDataService extends IService<ManHolePointLevelData> {
}
