/*
 * Maps table gz_sweage_index_year for MyBatis-Plus; only the id is mapped, which the database
 * assigns by auto-increment on insert.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 污水年指标
 */
@Data
@TableName("gz_sweage_index_year")
public class GzSweageIndexYear {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
