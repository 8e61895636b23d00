/*
 * Maps table gz_district_index_year for MyBatis-Plus; only the id is mapped, which the database
 * assigns by auto-increment on insert.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 片区年指标
 */
@Data
@TableName("gz_district_index_year")
public class GzDistrictIndexYear {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
