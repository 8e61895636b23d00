package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.WaterQualityRealDataHour;

/**
 * Service over WaterQualityRealDataHour rows.
 */
public interface WaterQualityRealDataHourService extends IService<WaterQualityRealDataHour> {
}
