/*
 * Describes a dike for the API with the same fields as DamDto except the water level. riversId
 * ties it to a river or lake, and riversName gives that name for display.
 */
package com.valdanix.yingde.basic.api.dto.response.site;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 堤防, copied to and from the Dike entity.
 */
@Data
@ApiModel("堤防")
public class DikeDto {

    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("河湖id")
    private Integer riversId;

    @ApiModelProperty("河湖名称")
    private String riversName;

    private String dikeTexture;

    @ApiModelProperty("长度")
    private Double length;

    @ApiModelProperty("宽度")
    private Double width;

    @ApiModelProperty("地址")
    private String address;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("图片")
    private String images;

    @ApiModelProperty("经纬度字符串")
    private String longLatIdentify;
}
