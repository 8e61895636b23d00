/*
 * Maps table hs_factor_alarm_cycle_record: one alarm period for a station given by integer id and
 * type, with a soft-delete flag.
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
 * 因子报警周期记录
 */
@Data
@TableName("hs_factor_alarm_cycle_record")
public class HsFactorAlarmCycleRecord {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer stationId;

    private Integer stationType;

    private Integer alarmType;

    private LocalDateTime endTime;

    /**
     * The start time exists only as a Long, while the end time has both a LocalDateTime and a Long
     * form. continueTime is a String kept beside the numeric continueTimeLong.
     */
    private Long startTimeLong;

    private Long endTimeLong;

    private Long continueTimeLong;

    private String continueTime;

    @TableLogic
    @TableField("is_deleted")
    private Integer deleted;
}
