/*
 * Describes a reservoir for the API with its capacity, drainage area and location. It keeps both
 * the lon and lat Doubles and a longLatIdentify string, and nothing here keeps the two forms in
 * step.
 */
package com.valdanix.yingde.basic.api.dto.response.site;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 水库, copied to and from the Reservoir entity.
 */
@Data
@ApiModel("水库")
public class ReservoirDto {

    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    /**
     * A numeric code; this class does not define which number means which level.
     */
    @ApiModelProperty("控制级别（省控，国控，市控）")
    private Integer controlLevel;

    @ApiModelProperty("总库容")
    private Double storage;

    @ApiModelProperty("流域面积")
    private Double drainageArea;

    @ApiModelProperty("地址")
    private String address;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("图片")
    private String images;

    @ApiModelProperty("经度")
    private Double lon;

    @ApiModelProperty("纬度")
    private Double lat;

    @ApiModelProperty("经纬度字符串")
    private String longLatIdentify;
}
