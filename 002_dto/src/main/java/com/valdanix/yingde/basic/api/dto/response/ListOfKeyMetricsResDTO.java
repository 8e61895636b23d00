/*
 * Response row for one bound water-quality device, listing five readings: ammonia nitrogen, COD,
 * dissolved oxygen, conductivity and turbidity. Each reading is a String paired with a Boolean
 * exceedance flag. Lombok @Data generates the accessors.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 关键指标列表响应DTO
 */
@Data
public class ListOfKeyMetricsResDTO implements Serializable {

    @ApiModelProperty("绑定设备id")
    private Integer bindId;

    @ApiModelProperty("绑定水质设备code")
    private String bindCode;

    @ApiModelProperty("绑定水质设备名称")
    private String bindName;

    @ApiModelProperty("氨氮")
    private String nh;

    /**
     * The flags are Boolean wrappers rather than boolean, so an unset flag stays null instead of
     * defaulting to false.
     */
    @ApiModelProperty("氨氮是否超标")
    private Boolean nhExceeds;

    @ApiModelProperty("COD")
    private String cod;

    @ApiModelProperty("COD是否超标")
    private Boolean codExceeds;

    /**
     * Lombok derives accessor names from these short fields, for example getD and getDExceeds.
     */
    @ApiModelProperty("溶解氧")
    private String d;

    @ApiModelProperty("溶解氧是否超标")
    private Boolean dExceeds;

    @ApiModelProperty("电导率")
    private String conductivity;

    @ApiModelProperty("电导率是否超标")
    private Boolean conductivityExceeds;

    @ApiModelProperty("浊度")
    private String turbidity;

    @ApiModelProperty("浊度是否超标")
    private Boolean turbidityExceeds;
}
