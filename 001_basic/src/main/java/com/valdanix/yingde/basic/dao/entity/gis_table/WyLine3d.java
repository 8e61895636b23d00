/*
 * MyBatis-Plus mapping of wy_line3d keyed by the generated SmID column, with code and netType
 * strings.
 */
package com.valdanix.yingde.basic.dao.entity.gis_table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 三维管线
 */
@Data
@TableName("wy_line3d")
public class WyLine3d {

    @TableId(value = "SmID", type = IdType.AUTO)
    private Integer smID;

    private String code;

    private String netType;
}
