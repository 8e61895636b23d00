package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.ManHoleSituQualityData;

/**
 * Service over ManHoleSituQualityData rows.
 */
public interface ManHoleSituQualityDataService extends IService<ManHoleSituQualityData> {
}
