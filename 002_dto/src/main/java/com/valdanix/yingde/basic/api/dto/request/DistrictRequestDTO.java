/*
 * Carries a district's name, sort order, colour and owning organization, plus its boundary as a
 * list of point DTOs. The type code says whether the points form an area (1) or a line (2).
 */
package com.valdanix.yingde.basic.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class DistrictRequestDTO {

    @ApiModelProperty(value = "主键ID")
    private Integer id;

    @ApiModelProperty(value = "片区名称")
    private String districtName;

    @ApiModelProperty(value = "排序")
    private Integer orderField;

    @ApiModelProperty(value = "颜色")
    private String color;

    @ApiModelProperty(value = "机构ID")
    private Integer organizationId;

    @ApiModelProperty(value = "片区边界点")
    private List<LqDistrictPointDTO> districtPoint;

    @ApiModelProperty(value = "绘制类型(1:面,2:线)")
    private Integer type;
}
