/*
 * Links one role to one resource by their ids, with a permission string. Because each record holds
 * a single resourceId, a role with several resources needs one record per resource.
 */
package com.valdanix.yingde.basic.api.dto.response.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 角色资源, copied to the SysRoleResource entity.
 */
@Data
@ApiModel("角色资源")
public class SysRoleResourceDTO {

    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("角色id")
    private Integer roleId;

    @ApiModelProperty("资源id")
    private Integer resourceId;

    @ApiModelProperty("权限")
    private String permission;
}
