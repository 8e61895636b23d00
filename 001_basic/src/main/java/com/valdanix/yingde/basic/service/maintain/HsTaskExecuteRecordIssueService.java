package com.valdanix.yingde.basic.service.maintain;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.task.TaskExecuteRecordIssue;

/**
 * Service over TaskExecuteRecordIssue rows.
 */
public interface HsTaskExecuteRecordIssueService extends IService<TaskExecuteRecordIssue> {
}
