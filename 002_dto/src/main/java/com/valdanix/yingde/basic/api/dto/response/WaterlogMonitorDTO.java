/*
 * Response data for one waterlogging monitor: the latest reading and its update time, plus the
 * general, second-level and first-level alarm thresholds. Lombok @Data generates the accessors.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class WaterlogMonitorDTO {

    @ApiModelProperty("更新时间")
    private LocalDateTime lastTime;

    /**
     * The reading and thresholds are strings, so numeric comparison requires parsing.
     */
    @ApiModelProperty("值")
    private String absLevels;

    @ApiModelProperty("预警阈值")
    private String levelAlarmValue;

    @ApiModelProperty("二级预警阈值")
    private String twolevelAlarmValue;

    @ApiModelProperty("一级预警阈值")
    private String onelevelAlarmValue;

}
