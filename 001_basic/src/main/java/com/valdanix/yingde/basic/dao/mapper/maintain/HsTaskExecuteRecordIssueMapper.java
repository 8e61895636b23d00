package com.valdanix.yingde.basic.dao.mapper.maintain;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.task.TaskExecuteRecordIssue;

/**
 * <p>
 * 巡查记录问题明细表 Mapper 接口
 * </p>
 *
 */
public interface HsTaskExecuteRecordIssueMapper extends BaseMapper<TaskExecuteRecordIssue> {

}
