/*
 * MyBatis-Plus mapping of water_quality_real_data_hour whose only field is the database-generated
 * id.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 水质小时数据
 */
@Data
@TableName("water_quality_real_data_hour")
public class WaterQualityRealDataHour {

    /**
     * The database sets this on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
