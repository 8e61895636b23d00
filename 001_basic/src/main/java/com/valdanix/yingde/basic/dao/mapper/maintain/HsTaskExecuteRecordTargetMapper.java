package com.valdanix.yingde.basic.dao.mapper.maintain;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.task.TaskExecuteRecordTarget;

/**
 * <p>
 * 任务执行记录关联设施 Mapper 接口
 * </p>
 *
 */
public interface HsTaskExecuteRecordTargetMapper extends BaseMapper<TaskExecuteRecordTarget> {

}
