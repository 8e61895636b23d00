/*
 * Maps table hs_water_level_real_data for MyBatis-Plus; only the id is mapped, assigned by
 * database auto-increment on insert.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 液位实时数据
 */
@Data
@TableName("hs_water_level_real_data")
public class HsWaterLevelRealData {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
