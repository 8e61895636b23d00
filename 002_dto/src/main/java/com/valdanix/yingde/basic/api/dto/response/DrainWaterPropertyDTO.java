/*
 * Response object holding drainage network pipe lengths and counts of monitoring and pump
 * stations; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class DrainWaterPropertyDTO {

    /**
     * Sewer and rainwater lengths are Strings while the combined and supply lengths are
     * BigDecimal, so the two pairs are read differently.
     */
    @ApiModelProperty("污水管网长度 km")
    private String  wLength;

    @ApiModelProperty("雨水管网长度")
    private String  yLength;

    @ApiModelProperty("雨污管网长度")
    private BigDecimal  ywLength;

    @ApiModelProperty("供水管网长度")
    private BigDecimal  gsLength;

    @ApiModelProperty("积涝点监测站个数")
    private Integer waterLoggingCount;

    @ApiModelProperty("窨井水位监测站个数")
    private Integer manholeCount;

    @ApiModelProperty("水质站个数")
    private Integer waterQualityStationCount;

    @ApiModelProperty("流量监测站个数")
    private Integer waterFlowCount;

    @ApiModelProperty("液位监测站个数")
    private Integer waterLevelCount;

    @ApiModelProperty("泵站个数")
    private Integer biziCount;

}
