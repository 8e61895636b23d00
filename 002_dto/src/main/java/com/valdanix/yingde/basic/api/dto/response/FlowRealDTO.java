/*
 * Carries a single reading: the time as a Long and each measured value as a String, with Lombok
 * generating the accessors.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class FlowRealDTO {

    @ApiModelProperty("时间")
    private Long time;

    @ApiModelProperty("流量")
    private String flow;

    @ApiModelProperty("速度")
    private String speed;

    @ApiModelProperty("液位")
    private String waterLevel;

    @ApiModelProperty("正向累计流量")
    private String flowTotal;


}
