/*
 * Describes a resource as a tree node, linked upward by parentId and downward through children of
 * the same type. type is a terminal-type code, and typeName is its display text.
 */
package com.valdanix.yingde.basic.api.dto.response.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 资源
 */
@Data
@ApiModel("资源")
public class SysResourceDTO {

    @ApiModelProperty("资源id")
    private Integer id;

    @ApiModelProperty("资源名称")
    private String name;

    @ApiModelProperty("父资源id")
    private Integer parentId;

    @ApiModelProperty("终端类型")
    private Integer type;

    @ApiModelProperty("终端类型名称")
    private String typeName;

    @ApiModelProperty("子资源")
    private List<SysResourceDTO> children;
}
