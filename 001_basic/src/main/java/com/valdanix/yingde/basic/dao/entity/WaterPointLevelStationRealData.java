/*
 * MyBatis-Plus mapping of water_point_level_station_real_data whose sole field is the
 * database-generated id.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 点位液位站实时数据
 */
@Data
@TableName("water_point_level_station_real_data")
public class WaterPointLevelStationRealData {

    /**
     * The database assigns this on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
