/*
 * Response data for one pipe segment's health: its code, material, diameter, and age, plus the
 * fill warning threshold and the latest fill value, both held as strings rather than numbers.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for all six fields.
 */
@Data
public class LineHealthDTO {
    /**
     * 编号
     */
    @ApiModelProperty("编号")
    private String code;
    /**
     * 材质
     */
    @ApiModelProperty("材质")
    private String lineTexture;
    /**
     * 管径
     */
    @ApiModelProperty("管径")
    private String ds;
    /**
     * 管龄
     */
    @ApiModelProperty("管龄")
    private Integer lineAge;
    /**
     * 管段充溢度预警阈值
     */
    @ApiModelProperty("管段充溢度预警阈值")
    private String fullThresholdValue;
    /**
     * 最后充溢度值
     */
    @ApiModelProperty("最后充溢度值")
    private String lastFull;
}
