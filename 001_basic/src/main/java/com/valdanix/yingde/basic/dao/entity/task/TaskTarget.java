/*
 * Maps one task_target row that links a task to a target. The target is stored as its id, its
 * display name and an integer type code, and Lombok supplies the builder and both constructors.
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
 * 任务对象
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName("task_target")
public class TaskTarget {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer taskId;

    private Integer targetId;

    private String targetName;

    private Integer targetType;
}
