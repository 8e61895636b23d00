package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.HsFactorAlarmCycleRecord;

/**
 * Mapper of HsFactorAlarmCycleRecord.
 */
public interface HsFactorAlarmCycleRecordMapper extends BaseMapper<HsFactorAlarmCycleRecord> {
}
