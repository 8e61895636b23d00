/*
 * MyBatis-Plus mapping of pump_station that holds only the database-generated id.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 泵站
 */
@Data
@TableName("pump_station")
public class PumpStation {

    /**
     * Stays null until the database assigns it on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
