package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.RealRainData;

/**
 * Service over RealRainData rows.
 */
public interface RealRainDataService extends IService<RealRainData> {
}
