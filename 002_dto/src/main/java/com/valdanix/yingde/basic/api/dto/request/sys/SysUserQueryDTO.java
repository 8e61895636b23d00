/*
 * User filter: the client sends an organization id, while ids is hidden from the API docs and
 * holds that organization with its enabled sub-organizations.
 */
package com.valdanix.yingde.basic.api.dto.request.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 用户查询条件
 */
@Data
@ApiModel("用户查询条件")
public class SysUserQueryDTO {

    @ApiModelProperty("机构id")
    private Integer organizationId;

    @ApiModelProperty(value = "机构及其启用的下级机构id", hidden = true)
    private List<Integer> ids;
}
