/*
 * Request body for adding or editing one administrative area, placed in the hierarchy by parentId.
 */
package com.valdanix.yingde.basic.api.dto.request.area;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 行政区划新增或修改
 */
@Data
@ApiModel("行政区划新增或修改")
public class AreaAddRequest {

    @ApiModelProperty("主键id")
    private Integer id;

    @ApiModelProperty("区域名称")
    private String areaName;

    @ApiModelProperty("编号")
    private String code;

    @ApiModelProperty("父区域id")
    private Integer parentId;

    /**
     * Accepted levels are 1 for county, 2 for town and 3 for village.
     */
    @ApiModelProperty("区域等级 1.县，2.镇，3.村")
    private Integer areaLevel;

    @ApiModelProperty("排序")
    private Integer orderIndex;
}
