/*
 * Maps table man_hole_point_level_data for MyBatis-Plus; only the id is mapped, assigned by
 * database auto-increment on insert.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 检查井液位数据
 */
@Data
@TableName("man_hole_point_level_data")
public class ManHolePointLevelData {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
