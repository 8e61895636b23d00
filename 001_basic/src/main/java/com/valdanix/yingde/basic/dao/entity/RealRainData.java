/*
 * MyBatis-Plus row of real_rain_data: one timestamped reading with rainfall over four windows plus
 * temperature, humidity, pressure and wind values.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 实时雨量
 */
@Data
@TableName("real_rain_data")
public class RealRainData {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private LocalDateTime lTime;

    /**
     * Every reading is kept as a string, so parse it before comparing; as text, "10" sorts before
     * "9".
     */
    private String rain1h;
    private String rain12h;
    private String rain24h;
    private String rain6h;
    private String temperature;
    private String tempDiff;
    private String humidity;
    private String pressure;
    private String windDirection;
    private String windSpeed;
}
