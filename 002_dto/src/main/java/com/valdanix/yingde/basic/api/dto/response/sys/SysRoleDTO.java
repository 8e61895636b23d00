/*
 * Describes a role as a tree node with parentId and nested children, placed in a group by
 * roleGroupId. copyRoleId holds the id of another role whose resources serve as the source for
 * copying.
 */
package com.valdanix.yingde.basic.api.dto.response.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 角色
 */
@Data
@ApiModel("角色")
public class SysRoleDTO {

    @ApiModelProperty("角色id")
    private Integer id;

    @ApiModelProperty("角色名称")
    private String name;

    @ApiModelProperty("父角色id")
    private Integer parentId;

    @ApiModelProperty("角色组id")
    private Integer roleGroupId;

    @ApiModelProperty("复制资源的来源角色id")
    private Integer copyRoleId;

    @ApiModelProperty("子角色")
    private List<SysRoleDTO> children;
}
