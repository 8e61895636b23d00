/*
 * Road row in road, placed in an area by areaId and soft-deleted through is_deleted.
 */
package com.valdanix.yingde.basic.dao.entity.administrativedivision;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 道路
 */
@Data
@TableName("road")
public class Road {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String code;

    private String roadName;

    private Integer areaId;

    /**
     * The MyBatis-Plus fill handler sets this on insert and on every update.
     */
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private LocalDateTime updateTime;

    /**
     * Boolean here, while the other logic-deleted entities in this package use Integer;
     * MyBatis-Plus deletes set the flag and the queries it generates skip flagged rows.
     */
    @TableLogic
    @TableField("is_deleted")
    private Boolean deleted;
}
