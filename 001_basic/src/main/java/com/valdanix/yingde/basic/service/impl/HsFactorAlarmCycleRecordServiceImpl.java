package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.HsFactorAlarmCycleRecord;
import com.valdanix.yingde.basic.dao.mapper.HsFactorAlarmCycleRecordMapper;
import com.valdanix.yingde.basic.service.HsFactorAlarmCycleRecordService;

import org.springframework.stereotype.Service;

/**
 * MyBatis-Plus CRUD over HsFactorAlarmCycleRecord rows.
 */
@Service
public class HsFactorAlarmCycleRecordServiceImpl extends ServiceImpl<HsFactorAlarmCycleRecordMapper, HsFactorAlarmCycleRecord> implements HsFactorAlarmCycleRecordService {
}
