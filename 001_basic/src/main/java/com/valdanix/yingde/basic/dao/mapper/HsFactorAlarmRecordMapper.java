package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.HsFactorAlarmCycleRecord;

/**
 * Factor alarm records; these are the rows of HsFactorAlarmCycleRecord.
 */
public interface HsFactorAlarmRecordMapper extends BaseMapper<HsFactorAlarmCycleRecord> {
}
