/*
 * Task row in task with a name, a status, an issueItemId and effectiveTimeEnd.
 */
package com.valdanix.yingde.basic.dao.entity.task;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 任务
 */
@Data
@TableName("task")
public class Task {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String name;

    private Integer status;

    /**
     * Id of an IssueItem row, held as a plain integer.
     */
    private Integer issueItemId;

    private LocalDateTime effectiveTimeEnd;
}
