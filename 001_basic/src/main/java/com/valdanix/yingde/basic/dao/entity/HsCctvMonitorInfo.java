/*
 * Maps table hs_cctv_monitor_info: an inspection identified by code, with start and end times. No
 * duration is stored, so any length must be derived from the two times.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * CCTV 检测信息
 */
@Data
@TableName("hs_cctv_monitor_info")
public class HsCctvMonitorInfo {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String code;

    private LocalDateTime monitorStartTime;

    private LocalDateTime monitorEndTime;
}
