/*
 * Maps table gz_sludge_plant for MyBatis-Plus; only the id is mapped, which the database assigns
 * by auto-increment on insert.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 污泥厂
 */
@Data
@TableName("gz_sludge_plant")
public class GzSludgePlant {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
