/*
 * Maps table hs_cctv_reverse for MyBatis-Plus; only the id is mapped, which the database assigns
 * by auto-increment on insert.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * CCTV 逆坡
 */
@Data
@TableName("hs_cctv_reverse")
public class HsCctvReverse {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
