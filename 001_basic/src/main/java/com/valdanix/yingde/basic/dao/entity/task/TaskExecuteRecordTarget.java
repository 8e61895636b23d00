/*
 * Maps task_execute_record_target but declares only the auto-increment key, so no other column of
 * that table is read or written through this entity.
 */
package com.valdanix.yingde.basic.dao.entity.task;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 任务执行记录对象
 */
@Data
@TableName("task_execute_record_target")
public class TaskExecuteRecordTarget {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
