/*
 * Maps table hs_cctv_yw_mix for MyBatis-Plus; only the id is mapped, which the database assigns by
 * auto-increment on insert.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * CCTV 雨污混接
 */
@Data
@TableName("hs_cctv_yw_mix")
public class HsCctvYwMix {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
