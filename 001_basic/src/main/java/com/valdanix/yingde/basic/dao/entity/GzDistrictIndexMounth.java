/*
 * Maps table gz_district_index_mounth for MyBatis-Plus; only the id is mapped, assigned by
 * database auto-increment on insert.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 片区月指标
 */
@Data
@TableName("gz_district_index_mounth")
public class GzDistrictIndexMounth {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
