/*
 * Water-quality station row in water_quality_station with online state, last data time and last
 * conductivity, soft-deleted through is_deleted.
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
 * 水质站
 */
@Data
@TableName("water_quality_station")
public class WaterQualityStation {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    /**
     * Needed because the column is named is_online, not online.
     */
    @TableField("is_online")
    private Boolean online;

    private LocalDateTime lastDataTime;

    private String lastConductivity;

    /**
     * MyBatis-Plus deletes only set this flag, and the queries MyBatis-Plus generates leave
     * flagged rows out.
     */
    @TableLogic
    @TableField("is_deleted")
    private Integer deleted;
}
