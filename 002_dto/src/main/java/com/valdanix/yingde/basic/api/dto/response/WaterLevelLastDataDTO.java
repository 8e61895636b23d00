/*
 * Carries the latest value of one factor at one station, with @Data supplying the accessors.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class WaterLevelLastDataDTO {

    @ApiModelProperty(value = "站点编码")
    private String stationCode;     // 站点编码
    @ApiModelProperty(value = "因子名称")
    private String factorCode;   // 因子名称
    /**
     * The time is held twice, as a Long and as a LocalDateTime, and nothing here keeps them in
     * step.
     */
    @ApiModelProperty(value = "时间戳")
    private Long longTime;
    private LocalDateTime localDateTime;
    /**
     * The value stays a String, so callers parse it.
     */
    @ApiModelProperty(value = "值")
    private String value;
}
