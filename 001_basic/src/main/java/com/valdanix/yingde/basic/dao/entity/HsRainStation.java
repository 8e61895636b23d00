/*
 * Maps table hs_rain_station for MyBatis-Plus, holding a station name under an id that the
 * database assigns by auto-increment.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 雨量站
 */
@Data
@TableName("hs_rain_station")
public class HsRainStation {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String name;
}
