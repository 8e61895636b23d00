/*
 * Maps table hs_cctv_monitor_well for MyBatis-Plus; only the id is mapped, which the database
 * assigns by auto-increment on insert.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * CCTV 检测井
 */
@Data
@TableName("hs_cctv_monitor_well")
public class HsCctvMonitorWell {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
