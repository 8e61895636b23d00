/*
 * Query for administrative areas that adds area, parent, code and name filters to the fields
 * inherited from SearchBase. Those inherited fields also take part in equals and hashCode.
 */
package com.valdanix.yingde.basic.api.dto.request.area;

import com.valdanix.yingde.basic.api.dto.request.SearchBase;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 行政区划查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("行政区划查询")
public class AreaSearch extends SearchBase {

    @ApiModelProperty("区域id")
    private Integer areaId;

    @ApiModelProperty("父区域id")
    private Integer parentId;

    @ApiModelProperty("编号")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    /**
     * The value 1 asks for the parent area itself to be included with its children.
     */
    @ApiModelProperty("是否包含父区域本身 1是")
    private Integer hasSelf;
}
