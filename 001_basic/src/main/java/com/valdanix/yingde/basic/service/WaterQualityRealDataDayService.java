package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.WaterQualityRealDataDay;

/**
 * Service over WaterQualityRealDataDay rows.
 */
public interface WaterQualityRealDataDayService extends IService<WaterQualityRealDataDay> {
}
