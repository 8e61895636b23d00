/*
 * Maps table lq_valve, which holds a valve's type and category as text and the integer id of its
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
 * 阀门
 */
@Data
@TableName("lq_valve")
public class LqValve {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer pointId;

    private String type;

    private String category;

    @TableLogic
    @TableField("is_deleted")
    private Integer deleted;
}
