/*
 * Node of the administrative area tree; key repeats id for tree components that need one.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 行政区域
 */
@Data
public class AreaDTO {

    private Integer id;

    @ApiModelProperty("树节点key，同id")
    private Integer key;

    @ApiModelProperty("编号")
    private String code;

    @ApiModelProperty("区域名称")
    private String areaName;

    @ApiModelProperty("区域等级 1.县，2.镇，3.村")
    private Integer areaLevel;

    @ApiModelProperty("父区域id")
    private Integer parentId;

    @ApiModelProperty("排序")
    private Integer orderIndex;

    @ApiModelProperty("父区域名称")
    private String parentName;

    /**
     * Children use this same type, so the tree can nest to any depth; a leaf has no children.
     */
    @ApiModelProperty("子区域")
    private List<AreaDTO> childs;
}
