/*
 * Carries one monitoring point's water-quality alarm thresholds in API responses: the point, its
 * road and device, a lower and upper limit for each measured factor, an alarm switch and a list of
 * per-factor thresholds. Lombok's @Data generates the accessors, equals, hashCode and toString, so
 * the class has no logic of its own.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class WaterQualityThresholdDTO {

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

    @ApiModelProperty("设备编号")
    private String stationCode;

    /**
     * Limits are held as strings, so nothing here checks that they are numeric or that a lower
     * limit sits below its upper limit; consumers must parse them.
     */
    @ApiModelProperty("氨氮预警下限")
    private String nhLowerLimit;

    @ApiModelProperty("氨氮预警上限")
    private String nhUpperLimit;

    @ApiModelProperty("总磷预警下限")
    private String pLowerLimit;

    @ApiModelProperty("总磷预警上限")
    private String pUpperLimit;

    @ApiModelProperty("cod预警下限")
    private String codLowerLimit;

    @ApiModelProperty("cod预警上限")
    private String codUpperLimit;

    @ApiModelProperty("ph预警下限")
    private String phLowerLimit;

    @ApiModelProperty("ph预警上限")
    private String phUpperLimit;

    /**
     * Zero means enabled and one means disabled; as an Integer it may also be null when unset,
     * which is neither state.
     */
    @ApiModelProperty("状态 0启用 1停用")
    private Integer isOpenAlarm;

    @ApiModelProperty("浊度下限")
    private String turbidityLowerLimit;

    @ApiModelProperty("浊度上限")
    private String turbidityUpperLimit;

    @ApiModelProperty("电导率下限")
    private String conductivityLowerLimit;

    @ApiModelProperty("电导率上限")
    private String conductivityUpperLimit;

    @ApiModelProperty("溶解氧预警下限")
    private String doLowerLimit;

    @ApiModelProperty("溶解氧预警上限")
    private String doUpperLimit;

    /**
     * Lives alongside the fixed per-factor limit fields above; nothing in this class keeps the two
     * in agreement.
     */
    @ApiModelProperty("各因子预警值")
    private List<WaterQualityFactorThDTO> factorThDTOS;

}
