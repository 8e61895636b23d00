package com.valdanix.yingde.basic.dao.mapper.maintain;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.task.TaskExecutor;

/**
 * <p>
 * 任务执行人表 Mapper 接口
 * </p>
 *
 */
public interface HsTaskExecutorMapper extends BaseMapper<TaskExecutor> {

}
