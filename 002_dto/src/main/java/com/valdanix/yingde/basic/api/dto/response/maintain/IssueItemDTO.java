/*
 * Node of the issue item tree, linked up to its parent by parentId and down to its own children,
 * so the tree can nest to any depth.
 */
package com.valdanix.yingde.basic.api.dto.response.maintain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 问题项
 */
@Data
@ApiModel("问题项")
public class IssueItemDTO {

    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("父id")
    private Integer parentId;

    @ApiModelProperty("子项")
    private List<IssueItemDTO> children;
}
