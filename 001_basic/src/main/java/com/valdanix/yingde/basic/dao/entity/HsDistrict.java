/*
 * Maps table hs_district for MyBatis-Plus, holding a district name under an id that the database
 * assigns by auto-increment.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 片区
 */
@Data
@TableName("hs_district")
public class HsDistrict {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String districtName;
}
