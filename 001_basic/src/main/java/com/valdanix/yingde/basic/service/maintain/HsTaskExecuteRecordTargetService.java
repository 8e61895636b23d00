package com.valdanix.yingde.basic.service.maintain;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.task.TaskExecuteRecordTarget;

/**
 * Service over TaskExecuteRecordTarget rows.
 */
public interface HsTaskExecuteRecordTargetService extends IService<TaskExecuteRecordTarget> {
}
