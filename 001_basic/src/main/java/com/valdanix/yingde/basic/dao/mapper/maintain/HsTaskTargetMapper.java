package com.valdanix.yingde.basic.dao.mapper.maintain;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.task.TaskTarget;

/**
 * <p>
 * 任务关联设施表 Mapper 接口
 * </p>
 *
 */
public interface HsTaskTargetMapper extends BaseMapper<TaskTarget> {

}
