/*
 * Administrative area row in area; areas nest through parentId, and parentIdPath, areaLevel,
 * orderIndex and upDown are kept alongside it.
 */
package com.valdanix.yingde.basic.dao.entity.administrativedivision;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 行政区划
 */
@Data
@TableName("area")
public class Area {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String code;

    private String areaName;

    private Integer areaLevel;

    /**
     * Id of the parent area row; nothing in this class keeps it consistent with parentIdPath.
     */
    private Integer parentId;

    private String parentIdPath;

    private Integer orderIndex;

    private Integer upDown;

    /**
     * INSERT_UPDATE lets the fill handler set this field on both insert and update.
     */
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private LocalDateTime updateTime;
}
