/*
 * Service for task executor entities with no code of its own: every method it offers is inherited
 * from the MyBatis-Plus ServiceImpl base, working through its mapper.
 */
package com.valdanix.yingde.basic.service.maintain.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.task.TaskExecutor;
import com.valdanix.yingde.basic.dao.mapper.maintain.HsTaskExecutorMapper;
import com.valdanix.yingde.basic.service.maintain.HsTaskExecutorService;

import org.springframework.stereotype.Service;

@Service
public class HsTaskExecutorServiceImpl extends ServiceImpl<HsTaskExecutorMapper, TaskExecutor> implements HsTaskExecutorService {
}
