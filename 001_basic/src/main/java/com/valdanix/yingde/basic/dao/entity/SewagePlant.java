/*
 * MyBatis-Plus mapping of sewage_plant that carries nothing but the database-generated id.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 污水厂
 */
@Data
@TableName("sewage_plant")
public class SewagePlant {

    /**
     * Stays null until an insert returns the generated key.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
