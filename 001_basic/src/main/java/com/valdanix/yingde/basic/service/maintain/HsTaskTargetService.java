package com.valdanix.yingde.basic.service.maintain;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.task.TaskTarget;

/**
 * Service over TaskTarget rows.
 */
public interface HsTaskTargetService extends IService<TaskTarget> {
}
