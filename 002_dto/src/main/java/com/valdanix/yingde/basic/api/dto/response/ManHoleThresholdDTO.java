/*
 * Carries one manhole's level-alarm settings in API responses: the manhole and its road, the
 * linked device, the threshold and overflow values, and three warning levels. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class ManHoleThresholdDTO {

    @ApiModelProperty("窨井ID")
    private Integer pointId;

    @ApiModelProperty("窨井编码")
    private String pointCode;

    @ApiModelProperty("道路ID")
    private Integer roadId;

    @ApiModelProperty("道路名称")
    private String roadName;

    @ApiModelProperty("设备ID")
    private Integer deviceId;

    @ApiModelProperty("设备名称")
    private String deviceName;

    /**
     * Threshold and warning values are held as strings, not numbers.
     */
    @ApiModelProperty("液位阈值")
    private String levelThresholdValue;

    @ApiModelProperty("液位满溢预警值")
    private String fullAlertValue;

    @ApiModelProperty("状态 0启用 1停用")
    private Integer isOpenAlarm;

    @ApiModelProperty("类型 1超声波 2压力式")
    private Integer type;

    @ApiModelProperty("液位一级预警")
    private String ywOneLevel;

    @ApiModelProperty("液位二级预警")
    private String ywTwoLevel;

    @ApiModelProperty("液位三级预警")
    private String ywThreeLevel;

    @ApiModelProperty("设备编号")
    private String stationCode;

}
