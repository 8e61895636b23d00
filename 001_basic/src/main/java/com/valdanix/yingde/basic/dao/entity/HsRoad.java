/*
 * Maps table hs_road for MyBatis-Plus, holding a road name under an id that the database assigns
 * by auto-increment.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 道路
 */
@Data
@TableName("hs_road")
public class HsRoad {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String roadName;
}
