/*
 * Station row in water_flow_quality_station, linked to a point and a line by code strings, with an
 * online flag and the time of its last data.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 流量水质站
 */
@Data
@TableName("water_flow_quality_station")
public class WaterFlowQualityStation {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String code;

    private String belongPointCode;

    private String belongLineCode;

    /**
     * Maps the online field to the is_online column, which default naming would miss.
     */
    @TableField("is_online")
    private Boolean online;

    private LocalDateTime lastDataTime;
}
