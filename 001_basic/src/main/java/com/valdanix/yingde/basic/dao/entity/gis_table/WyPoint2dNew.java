/*
 * MyBatis-Plus mapping of wy_point2d_new, a separate table, whose only field smID binds the
 * generated SmID column.
 */
package com.valdanix.yingde.basic.dao.entity.gis_table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 二维管点(新)
 */
@Data
@TableName("wy_point2d_new")
public class WyPoint2dNew {

    @TableId(value = "SmID", type = IdType.AUTO)
    private Integer smID;
}
