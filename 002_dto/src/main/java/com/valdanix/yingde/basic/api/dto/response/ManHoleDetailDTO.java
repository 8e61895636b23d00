/*
 * Flat response record for one manhole point: identity, coordinates, cover attributes, a road
 * link, and two nested DTOs for live monitoring and linked equipment. Lombok @Data generates the
 * accessors and field-based equality.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class ManHoleDetailDTO {
    /**
     * Boxed Integer fields like this one default to null when unset rather than zero, so callers
     * must check before unboxing.
     */
    private Integer id;
    @ApiModelProperty(value = "管线性质")
    private String netType;
    /**
     * 外业点号/编码
     */
    @ApiModelProperty(value = "外业点号/编码")
    private String code;
    /**
     * Coordinates and elevation are held as strings, so any numeric parsing or formatting happens
     * outside this class.
     */
    @ApiModelProperty(value = "经度")
    private String x;
    @ApiModelProperty(value = "纬度")
    private String y;
    @ApiModelProperty(value = "地面高程")
    private String z;
    @ApiModelProperty(value = "井盖类型")
    private String wellType;
    @ApiModelProperty(value = "井盖规格")
    private String wellScale;
    @ApiModelProperty(value = "井盖材质")
    private String wellTexture;
    @ApiModelProperty(value = "井底深")
    private String wellDeep;
    @ApiModelProperty(value = "道路名")
    private String roadName;
    @ApiModelProperty(value = "道路id")
    private Integer roadId;
    @ApiModelProperty(value = "gisID")
    private Integer gisId;
    @ApiModelProperty(value = "附属物类型")
    private String appendant;
    @ApiModelProperty(value = "节点性质")
    private String nodeProperty;
    @ApiModelProperty(value = "实时监测")
    private RealStatusDTO realStatusDTO;
    @ApiModelProperty(value = "关联设备")
    private ConcatLevelDTO levelDTO;
    /**
     * Both alert values are strings too, so comparing them against numeric readings needs a
     * conversion by the caller.
     */
    @ApiModelProperty(value = "窨井液位阈值")
    private String levelThresholdValue;
    @ApiModelProperty(value = "窨井满溢预警值")
    private String fullAlertValue;
}
