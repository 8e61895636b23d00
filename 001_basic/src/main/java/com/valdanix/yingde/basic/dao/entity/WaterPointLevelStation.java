/*
 * Level-station row in water_point_level_station, tied to a point by belongPointCode and
 * soft-deleted through is_deleted.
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
 * 点位液位站
 */
@Data
@TableName("water_point_level_station")
public class WaterPointLevelStation {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    private String belongPointCode;

    @TableField("is_online")
    private Boolean online;

    private LocalDateTime lastLevelTime;

    private Integer orderField;

    /**
     * MyBatis-Plus deletes set this flag, and the queries MyBatis-Plus generates skip flagged
     * rows; hand-written SQL must filter on it too.
     */
    @TableLogic
    @TableField("is_deleted")
    private Integer deleted;
}
