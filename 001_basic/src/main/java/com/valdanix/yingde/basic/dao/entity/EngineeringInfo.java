/*
 * Maps table engineering_info for MyBatis-Plus; only the id is mapped, which the database assigns
 * by auto-increment on insert.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 工程信息
 */
@Data
@TableName("engineering_info")
public class EngineeringInfo {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
