/*
 * Carries one set of real-time level readings, all held as strings except time; Lombok @Data
 * generates accessors, equality and toString.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class LevelRealDTO {

    @ApiModelProperty(value = "液位值")
    private String waterLevel;

    @ApiModelProperty(value = "综合液位")
    private String intLiquidLevel;

    @ApiModelProperty(value = "电池电压")
    private String batteryVoltage;

    @ApiModelProperty(value = "角度")
    private String angle;

    @ApiModelProperty(value = "投入式水深")
    private String inputWaterDepth;

    @ApiModelProperty(value = "超声波水位")
    private String ultrasonicWaterLevel;

    @ApiModelProperty(value = "信噪比")
    private String signalNoiseRatio;

    /**
     * The only numeric field, a boxed Long, so it stays null when no time is set.
     */
    @ApiModelProperty(value = "时间")
    private Long time;
}
