/*
 * Maps table lq_overflow_weir; each row records only the integer id of the point the weir sits on.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 溢流堰
 */
@Data
@TableName("lq_overflow_weir")
public class LqOverflowWeir {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer pointId;

    @TableLogic
    @TableField("is_deleted")
    private Integer deleted;
}
