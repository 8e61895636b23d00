/*
 * Describes an organization as a flat record. Its place in the tree comes only from parentId,
 * since it has no children list, and status is 0 for disabled or 1 for enabled.
 */
package com.valdanix.yingde.basic.api.dto.response.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 机构
 */
@Data
@ApiModel("机构")
public class SysOrganizationDTO {

    @ApiModelProperty("机构id")
    private Integer id;

    @ApiModelProperty("机构名称")
    private String name;

    @ApiModelProperty("父机构id")
    private Integer parentId;

    @ApiModelProperty("机构类型")
    private Integer type;

    @ApiModelProperty("状态 0禁用 1启用")
    private Integer status;
}
