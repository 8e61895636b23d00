/*
 * Maps table lq_pumping_station_data_hour for MyBatis-Plus; only the id is mapped, assigned by
 * database auto-increment on insert.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 泵站小时数据
 */
@Data
@TableName("lq_pumping_station_data_hour")
public class LqPumpingStationDataHour {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
