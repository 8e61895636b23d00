/*
 * Carries only a role group's id; SysRoleGroupWrapDTO adds the group's roles.
 */
package com.valdanix.yingde.basic.api.dto.response.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 角色组
 */
@Data
@ApiModel("角色组")
public class SysRoleGroupDTO {

    @ApiModelProperty("角色组id")
    private Integer id;
}
