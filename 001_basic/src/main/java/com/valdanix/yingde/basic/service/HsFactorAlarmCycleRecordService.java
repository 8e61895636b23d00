package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.HsFactorAlarmCycleRecord;

/**
 * Service over HsFactorAlarmCycleRecord rows; callers use only the inherited CRUD.
 */
public interface HsFactorAlarmCycleRecordService extends IService<HsFactorAlarmCycleRecord> {
}
