/*
 * MyBatis-Plus mapping of man_hole_situ_quality_data whose only field is the id the database
 * generates on insert.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 检查井原位水质数据
 */
@Data
@TableName("man_hole_situ_quality_data")
public class ManHoleSituQualityData {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
