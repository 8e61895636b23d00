/*
 * Maps table lq_receiving_water_body, which holds a water body's code and the integer id of its
 * point.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 受纳水体
 */
@Data
@TableName("lq_receiving_water_body")
public class LqReceivingWaterBody {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String code;

    private Integer pointId;

    @TableLogic
    @TableField("is_deleted")
    private Integer deleted;
}
