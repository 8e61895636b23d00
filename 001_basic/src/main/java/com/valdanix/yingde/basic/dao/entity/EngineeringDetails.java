/*
 * Maps table engineering_details for MyBatis-Plus; only the id is mapped, which the database
 * assigns by auto-increment on insert.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 工程明细
 */
@Data
@TableName("engineering_details")
public class EngineeringDetails {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
