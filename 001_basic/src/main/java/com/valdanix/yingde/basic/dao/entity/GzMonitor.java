/*
 * Maps table gz_monitor: a monitoring device with its codes, serial, network address, integer
 * status and last update time.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 监控设备
 */
@Data
@TableName("gz_monitor")
public class GzMonitor {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    private String type;

    private String deviceSerial;

    private String deviceType;

    private String ip;

    private String address;

    private Integer status;

    /**
     * The field is a LocalDateTime, so MybatisPlusConfig.setNow writes LocalDateTime.now() here
     * rather than a Date.
     */
    private LocalDateTime updateTime;
}
