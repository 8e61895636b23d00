/*
 * MyBatis-Plus mapping of rain_real_data_hour; the auto-increment id is its only field, so no
 * other column is carried.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 雨量小时数据
 */
@Data
@TableName("rain_real_data_hour")
public class RainRealDataHour {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
