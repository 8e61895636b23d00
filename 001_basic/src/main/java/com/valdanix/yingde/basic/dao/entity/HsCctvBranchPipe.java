/*
 * Maps table hs_cctv_branch_pipe for MyBatis-Plus; only the id is mapped, which the database
 * assigns by auto-increment on insert.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * CCTV 支管
 */
@Data
@TableName("hs_cctv_branch_pipe")
public class HsCctvBranchPipe {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
