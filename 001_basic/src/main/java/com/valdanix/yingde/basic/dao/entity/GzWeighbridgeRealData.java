/*
 * Maps table gz_weighbridge_real_data for MyBatis-Plus; only the id is mapped, assigned by
 * database auto-increment on insert.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 地磅实时数据
 */
@Data
@TableName("gz_weighbridge_real_data")
public class GzWeighbridgeRealData {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
