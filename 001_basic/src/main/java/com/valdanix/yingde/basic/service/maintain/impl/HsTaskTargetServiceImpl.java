/*
 * Provides task-target persistence entirely through MyBatis-Plus ServiceImpl over
 * HsTaskTargetMapper; the task service uses it to batch-save targets and list them by task id.
 */
package com.valdanix.yingde.basic.service.maintain.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.task.TaskTarget;
import com.valdanix.yingde.basic.dao.mapper.maintain.HsTaskTargetMapper;
import com.valdanix.yingde.basic.service.maintain.HsTaskTargetService;

import org.springframework.stereotype.Service;

@Service
public class HsTaskTargetServiceImpl extends ServiceImpl<HsTaskTargetMapper, TaskTarget> implements HsTaskTargetService {


}
