/*
 * Service for task execute record issue entities with no code of its own: every create, read,
 * update and delete method it offers comes from the MyBatis-Plus ServiceImpl base, working through
 * its mapper.
 */
package com.valdanix.yingde.basic.service.maintain.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.task.TaskExecuteRecordIssue;
import com.valdanix.yingde.basic.dao.mapper.maintain.HsTaskExecuteRecordIssueMapper;
import com.valdanix.yingde.basic.service.maintain.HsTaskExecuteRecordIssueService;

import org.springframework.stereotype.Service;

@Service
public class HsTaskExecuteRecordIssueServiceImpl extends ServiceImpl<HsTaskExecuteRecordIssueMapper, TaskExecuteRecordIssue> implements HsTaskExecuteRecordIssueService {

}
