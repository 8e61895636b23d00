/*
 * One payload for creating or updating a road: the road's id, name, code and the id of the area it
 * belongs to.
 */
package com.valdanix.yingde.basic.api.dto.request.road;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 道路新增或修改
 */
@Data
@ApiModel("道路新增或修改")
public class RoadAddRequest {

    @ApiModelProperty("主键id")
    private Integer id;

    @ApiModelProperty("道路名称")
    private String roadName;

    @ApiModelProperty("编号")
    private String code;

    @ApiModelProperty("所属区域id")
    private Integer areaId;
}
