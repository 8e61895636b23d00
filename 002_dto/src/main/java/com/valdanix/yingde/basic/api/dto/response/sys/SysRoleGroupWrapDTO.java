/*
 * Pairs a role group's id with its roles, each a SysRoleDTO that may hold nested child roles.
 */
package com.valdanix.yingde.basic.api.dto.response.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 角色组及其角色
 */
@Data
@ApiModel("角色组及其角色")
public class SysRoleGroupWrapDTO {

    @ApiModelProperty("角色组id")
    private Integer id;

    @ApiModelProperty("角色")
    private List<SysRoleDTO> roles;
}
