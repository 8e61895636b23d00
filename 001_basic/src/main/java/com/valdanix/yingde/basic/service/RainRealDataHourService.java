package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.RainRealDataHour;

/**
 * Service over RainRealDataHour rows.
 */
public interface RainRealDataHourService extends IService<RainRealDataHour> {
}
