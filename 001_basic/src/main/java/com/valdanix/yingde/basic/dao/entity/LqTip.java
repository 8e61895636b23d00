/*
 * Maps table lq_tip: a tip's name, a textual state and the integer id of its creator.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 提示
 */
@Data
@TableName("lq_tip")
public class LqTip {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String tipName;

    private String state;

    private Integer createBy;

    @TableLogic
    @TableField("is_deleted")
    private Integer deleted;
}
