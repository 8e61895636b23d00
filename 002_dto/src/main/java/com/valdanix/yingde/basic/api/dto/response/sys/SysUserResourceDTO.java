package com.valdanix.yingde.basic.api.dto.response.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 用户资源DTO
 */
@Data
@ApiModel(value = "SysUserResourceDTO", description = "用户资源DTO")
public class SysUserResourceDTO {

    // 用户拥有的web 前端资源
    @ApiModelProperty("web权限资源")
    private List<SysResourceDTO> webResource;

    // 用户拥有的app端资源
    @ApiModelProperty("app权限资源")
    private List<SysResourceDTO> appResource;
}
