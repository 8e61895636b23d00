/*
 * Service for task execute record target entities with no code of its own: every create, read,
 * update and delete method it offers comes from the MyBatis-Plus ServiceImpl base, working through
 * its mapper.
 */
package com.valdanix.yingde.basic.service.maintain.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.task.TaskExecuteRecordTarget;
import com.valdanix.yingde.basic.dao.mapper.maintain.HsTaskExecuteRecordTargetMapper;
import com.valdanix.yingde.basic.service.maintain.HsTaskExecuteRecordTargetService;

import org.springframework.stereotype.Service;

@Service
public class HsTaskExecuteRecordTargetServiceImpl extends ServiceImpl<HsTaskExecuteRecordTargetMapper, TaskExecuteRecordTarget> implements HsTaskExecuteRecordTargetService {
}
