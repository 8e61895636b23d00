package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.HsDeviceAlarmCycleRecord;

/**
 * Service over HsDeviceAlarmCycleRecord rows.
 */
public interface HsDeviceAlarmCycleRecordService extends IService<HsDeviceAlarmCycleRecord> {
}
