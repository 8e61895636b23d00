/*
 * Describes a sluice for the API with its river or lake (riversId, riversName), its address and
 * separate lon and lat Doubles. Unlike DamDto, it has no remark, images or longLatIdentify field.
 */
package com.valdanix.yingde.basic.api.dto.response.site;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 水闸, copied to and from the Sluice entity.
 */
@Data
@ApiModel("水闸")
public class SluiceDto {

    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty(value = "河湖id")
    private Integer riversId;

    @ApiModelProperty(value = "河湖名称")
    private String riversName;

    @ApiModelProperty(value = "地址")
    private String address;

    @ApiModelProperty(value = "经度")
    private Double lon;

    @ApiModelProperty(value = "纬度")
    private Double lat;
}
