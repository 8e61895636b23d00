/*
 * Maps table lq_pumping_station_real_data: one reading for the station in pumpStationId, with a
 * level and three electrical values.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 泵站实时数据
 */
@Data
@TableName("lq_pumping_station_real_data")
public class LqPumpingStationRealData {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer pumpStationId;

    private LocalDateTime dataTime;

    /**
     * The reading time is stored both as a LocalDateTime and as a Long. Neither is derived from
     * the other here, so writers must fill both.
     */
    private Long dataTimeLong;

    private String level;

    private Double oneElectric;

    private Double twoElectric;

    private Double threeElectric;
}
