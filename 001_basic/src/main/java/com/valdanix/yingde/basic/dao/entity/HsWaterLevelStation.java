/*
 * Maps table hs_water_level_station: a level station on a pipe point, with an integer type, online
 * state, latest reading and soft-delete flag.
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
 * 液位站
 */
@Data
@TableName("hs_water_level_station")
public class HsWaterLevelStation {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    private Integer type;

    private String belongPointCode;

    private Boolean isOnline;

    /**
     * lastLevelTime and lastWaterLevel hold the newest reading. The level is text, so threshold
     * checks must parse it before comparing.
     */
    private LocalDateTime lastLevelTime;

    private String lastWaterLevel;

    @TableLogic
    @TableField("is_deleted")
    private Integer deleted;
}
