/*
 * Gives a short view of a user: id, real name, contact, duty and sex. It leaves out the login
 * name, password, organization and roles that SysUserDTO carries.
 */
package com.valdanix.yingde.basic.api.dto.response.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 用户简要信息
 */
@Data
@ApiModel("用户简要信息")
public class SysUserBriefDTO {

    @ApiModelProperty("用户id")
    private Integer id;

    @ApiModelProperty("姓名")
    private String realName;

    @ApiModelProperty("联系方式")
    private String contact;

    @ApiModelProperty("职务")
    private String duty;

    @ApiModelProperty("性别")
    private Integer sex;
}
