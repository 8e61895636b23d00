package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.HsDeviceAlarmCycleRecord;

/**
 * <p>
 * 到期记录表 Mapper 接口
 * </p>
 *
 */
public interface HsDeviceAlarmCycleRecordMapper extends BaseMapper<HsDeviceAlarmCycleRecord> {

}
