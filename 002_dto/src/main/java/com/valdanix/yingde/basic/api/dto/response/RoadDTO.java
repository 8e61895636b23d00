/*
 * Road as returned to clients: id, code, name, and its area both by id and by name for display.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 道路
 */
@Data
public class RoadDTO {

    private Integer id;

    @ApiModelProperty("编号")
    private String code;

    @ApiModelProperty("道路名称")
    private String roadName;

    @ApiModelProperty("所属区域id")
    private Integer areaId;

    @ApiModelProperty("所属区域名称")
    private String areaName;
}
