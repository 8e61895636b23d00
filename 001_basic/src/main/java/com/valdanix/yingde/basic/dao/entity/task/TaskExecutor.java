/*
 * Maps one task_executor row that ties a user to a task. The user's name is stored next to the
 * user id, and Lombok adds a builder plus no-arg and all-args constructors for creating rows.
 */
package com.valdanix.yingde.basic.dao.entity.task;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 任务执行人
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName("task_executor")
public class TaskExecutor {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer taskId;

    private Integer userId;

    private String userName;
}
