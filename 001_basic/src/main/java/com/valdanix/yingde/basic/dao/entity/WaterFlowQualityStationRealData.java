/*
 * Each row of water_flow_quality_station_real_data is one timestamped reading, tied to a station
 * by stationId.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 流量水质站实时数据
 */
@Data
@TableName("water_flow_quality_station_real_data")
public class WaterFlowQualityStationRealData {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * A plain integer; this class checks nothing about it.
     */
    private Integer stationId;

    private LocalDateTime dataTime;

    /**
     * Measurements are strings, so parse them before doing arithmetic.
     */
    private String flow;

    private String speed;

    private String waterLevel;

    private String cod;

    private String turbidity;
}
