/*
 * Maps table hs_cctv_correlation_file for MyBatis-Plus; only the id is mapped, assigned by
 * database auto-increment on insert.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * CCTV 关联文件
 */
@Data
@TableName("hs_cctv_correlation_file")
public class HsCctvCorrelationFile {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
