/*
 * Monitoring-station row in waterlog_monitoring_station with a code and a name, tied to a point by
 * belongPointCode.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 内涝监测站
 */
@Data
@TableName("waterlog_monitoring_station")
public class WaterlogMonitoringStation {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    /**
     * A code string, not a numeric foreign key.
     */
    private String belongPointCode;
}
