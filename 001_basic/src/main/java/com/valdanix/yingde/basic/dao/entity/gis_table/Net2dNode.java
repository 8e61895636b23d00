/*
 * MyBatis-Plus mapping of net2d_node keyed by the auto-increment SmID column, held in smID, with a
 * code string.
 */
package com.valdanix.yingde.basic.dao.entity.gis_table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 二维管网节点
 */
@Data
@TableName("net2d_node")
public class Net2dNode {

    @TableId(value = "SmID", type = IdType.AUTO)
    private Integer smID;

    private String code;
}
