/*
 * Maps table hs_road_a_point, joining a road given by its integer roadId to a pipe point given by
 * its string pointCode.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 道路与管点关联
 */
@Data
@TableName("hs_road_a_point")
public class HsRoadAPoint {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer roadId;

    private String pointCode;
}
