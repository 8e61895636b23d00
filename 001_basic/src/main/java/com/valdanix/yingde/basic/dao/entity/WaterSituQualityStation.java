/*
 * Station row in water_situ_quality_station with a code, an online flag and the time of its last
 * data.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 原位水质站
 */
@Data
@TableName("water_situ_quality_station")
public class WaterSituQualityStation {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String code;

    /**
     * An explicit column name is needed, since default naming would map online to a column named
     * online.
     */
    @TableField("is_online")
    private Boolean online;

    private LocalDateTime lastDataTime;
}
