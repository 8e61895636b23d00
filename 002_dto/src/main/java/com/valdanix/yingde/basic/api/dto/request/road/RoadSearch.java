/*
 * Road search filters added on top of SearchBase; because callSuper is true, equals and hashCode
 * also compare the inherited SearchBase fields.
 */
package com.valdanix.yingde.basic.api.dto.request.road;

import com.valdanix.yingde.basic.api.dto.request.SearchBase;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 道路查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("道路查询")
public class RoadSearch extends SearchBase {

    @ApiModelProperty("区域名称")
    private String areaName;

    @ApiModelProperty("道路名称")
    private String roadName;

    @ApiModelProperty("区域id")
    private Integer areaId;
}
