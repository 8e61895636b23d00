/*
 * Row in task_execute_record for one run of a task: who ran it, the status, start and end times,
 * duration, distance, track, last position, address, result and a fileId string.
 */
package com.valdanix.yingde.basic.dao.entity.task;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 任务执行记录
 */
@Data
@TableName("task_execute_record")
public class TaskExecuteRecord {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String code;

    private Integer taskId;

    private Integer type;

    private Integer targetId;

    private Integer executorId;

    private Integer status;

    private LocalDateTime startTime;

    private LocalDateTime endTime;

    /**
     * Stored on its own; nothing in this class derives it from startTime and endTime.
     */
    private Integer duration;

    private Double distance;

    private String track;

    private String lastPosition;

    private String address;

    private String executeResult;

    private String fileId;

    private Integer autoClose;

    /**
     * The MyBatis-Plus fill handler sets this on insert and on every update.
     */
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private LocalDateTime updateTime;
}
