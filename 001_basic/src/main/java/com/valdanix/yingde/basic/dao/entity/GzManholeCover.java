/*
 * Maps table gz_manhole_cover, which ties a cover to the point whose code is in belongPointCode
 * and gives its position as text.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 井盖
 */
@Data
@TableName("gz_manhole_cover")
public class GzManholeCover {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    private String belongPointCode;

    private String x;

    private String y;

    private String location;

    /**
     * This is a logical delete: MyBatis-Plus turns deletes into updates of is_deleted, and its
     * generated selects leave out the deleted rows.
     */
    @TableLogic
    @TableField("is_deleted")
    private Integer deleted;
}
