/*
 * Maps table hs_device_alarm_cycle_record: one alarm period for an entity given by id, name and
 * integer type, with start and end times and a soft-delete flag.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 设备报警周期记录
 */
@Data
@TableName("hs_device_alarm_cycle_record")
public class HsDeviceAlarmCycleRecord {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer entityId;

    private String entityName;

    private Integer entityType;

    private Integer alarmType;

    private LocalDateTime startTime;

    private LocalDateTime endTime;

    /**
     * The duration is stored twice, as a Long and as text. Nothing in this class derives either
     * one from the other or from the start and end times, so writers must set all of them
     * consistently.
     */
    private Long continueTimeLong;

    private String continueTimeStr;

    @TableLogic
    @TableField("is_deleted")
    private Integer deleted;
}
