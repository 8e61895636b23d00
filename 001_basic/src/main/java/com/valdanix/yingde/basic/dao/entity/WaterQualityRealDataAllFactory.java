/*
 * MyBatis-Plus mapping of water_quality_real_data_all_factory; only the auto-increment id is
 * mapped to a field.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 水质实时数据(全因子)
 */
@Data
@TableName("water_quality_real_data_all_factory")
public class WaterQualityRealDataAllFactory {

    /**
     * Null until the row is inserted.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
