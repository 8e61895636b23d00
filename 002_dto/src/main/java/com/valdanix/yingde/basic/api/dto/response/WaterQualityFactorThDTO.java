/*
 * Carries alarm thresholds as strings for COD, conductivity, dissolved oxygen, ammonia nitrogen
 * and turbidity, plus an alarm grade; Lombok generates the accessors.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class WaterQualityFactorThDTO {
    @ApiModelProperty("cod预警值")
    private String codAlarm;

    @ApiModelProperty("电导率预警值")
    private String ddlAlarm;

    @ApiModelProperty("溶解氧预警值")
    private String rjyAlarm;

    @ApiModelProperty("氨氮预警值")
    private String nhAlarm;

    @ApiModelProperty("浊度预警值")
    private String zdAlarm;

    /**
     * Boxed type, so an unset grade stays null.
     */
    @ApiModelProperty("预警等级")
    private Integer  level;
}
