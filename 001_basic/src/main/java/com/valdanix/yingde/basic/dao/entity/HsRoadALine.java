/*
 * Maps table hs_road_a_line for MyBatis-Plus; each row holds a pipe line code, and no road column
 * is mapped here.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 道路与管线关联
 */
@Data
@TableName("hs_road_a_line")
public class HsRoadALine {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String lineCode;
}
