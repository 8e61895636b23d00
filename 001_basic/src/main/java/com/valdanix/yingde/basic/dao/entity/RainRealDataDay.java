/*
 * MyBatis-Plus mapping of rain_real_data_day with a single field, the database-generated id.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 雨量日数据
 */
@Data
@TableName("rain_real_data_day")
public class RainRealDataDay {

    /**
     * The database sets this on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
