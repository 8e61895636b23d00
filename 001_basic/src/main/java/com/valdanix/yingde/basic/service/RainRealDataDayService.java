package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.RainRealDataDay;

/**
 * Service over RainRealDataDay rows.
 */
public interface RainRealDataDayService extends IService<RainRealDataDay> {
}
