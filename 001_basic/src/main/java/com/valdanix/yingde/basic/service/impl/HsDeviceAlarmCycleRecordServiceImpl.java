package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.HsDeviceAlarmCycleRecord;
import com.valdanix.yingde.basic.dao.mapper.HsDeviceAlarmCycleRecordMapper;
import com.valdanix.yingde.basic.service.HsDeviceAlarmCycleRecordService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 设备报警周期记录表 服务实现类
 * </p>
 *
 */
@Service
public class HsDeviceAlarmCycleRecordServiceImpl extends ServiceImpl<HsDeviceAlarmCycleRecordMapper, HsDeviceAlarmCycleRecord> implements HsDeviceAlarmCycleRecordService {

}
