package com.valdanix.yingde.basic.service.maintain;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.task.TaskExecutor;

/**
 * Service over TaskExecutor rows.
 */
public interface HsTaskExecutorService extends IService<TaskExecutor> {
}
