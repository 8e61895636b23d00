/*
 * Describes a river or lake for the API by code, name, free-text start and end points, a level and
 * a length. The level is an Integer code, and this class does not define its meaning.
 */
package com.valdanix.yingde.basic.api.dto.response.site;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 河湖, copied to and from the Rivers entity.
 */
@Data
@ApiModel("河湖")
public class RiversDto {

    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("起点")
    private String startPoint;

    @ApiModelProperty("终点")
    private String endPoint;

    @ApiModelProperty("级别")
    private Integer level;

    @ApiModelProperty("长度")
    private Double length;
}
