/*
 * Maps table lq_sluice_gate, which holds a gate's type as text and the integer id of its point.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 闸门
 */
@Data
@TableName("lq_sluice_gate")
public class LqSluiceGate {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer pointId;

    private String type;

    @TableLogic
    @TableField("is_deleted")
    private Integer deleted;
}
