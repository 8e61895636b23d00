/*
 * Maps table gis_station for MyBatis-Plus, holding a station's code, type, address, online flag
 * and position.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * GIS 站点
 */
@Data
@TableName("gis_station")
public class GisStation {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String code;

    private String type;

    private String address;

    private Boolean isOnline;

    /**
     * Coordinates are kept as text rather than numbers, so callers must parse x and y before doing
     * any map or distance math.
     */
    private String x;

    private String y;
}
