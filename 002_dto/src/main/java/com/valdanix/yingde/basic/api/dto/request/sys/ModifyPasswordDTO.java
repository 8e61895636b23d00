/*
 * Password change payload holding the user id and the old and new password values sent by the
 * client.
 */
package com.valdanix.yingde.basic.api.dto.request.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 修改密码
 */
@Data
@ApiModel("修改密码")
public class ModifyPasswordDTO {

    @ApiModelProperty("用户id")
    private Integer id;

    @ApiModelProperty("旧密码")
    private String oldPass;

    @ApiModelProperty("新密码")
    private String newPass;
}
