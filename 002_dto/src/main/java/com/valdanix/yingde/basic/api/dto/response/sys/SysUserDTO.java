/*
 * Describes a user for the API and also serves as the easypoi row for user import. Only the @Excel
 * fields become columns, so id, organizationId, status and roles never reach the sheet. Because of
 * @Accessors(chain = true), each setter returns this, so setter calls can be chained.
 */
package com.valdanix.yingde.basic.api.dto.response.sys;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 用户; also the row of the user import template (columns 0-5).
 */
@Data
@Accessors(chain = true)
@ApiModel("用户")
public class SysUserDTO {

    @ApiModelProperty("用户id")
    private Integer id;

    @ApiModelProperty("任务执行人用户id")
    private Integer userId;

    @Excel(name = "序号", orderNum = "0")
    @ApiModelProperty(value = "导入序号", hidden = true)
    private Integer order;

    @Excel(name = "用户名", width = 20, orderNum = "1")
    @ApiModelProperty("用户名")
    private String userName;

    @Excel(name = "姓名", width = 20, orderNum = "2")
    @ApiModelProperty("姓名")
    private String realName;

    @Excel(name = "联系方式", width = 20, orderNum = "3")
    @ApiModelProperty("联系方式")
    private String contact;

    /**
     * replace maps cell text and stored value in both directions: 1 is written as 男 and 0 as 女,
     * and on import 男 becomes 1.
     */
    @Excel(name = "性别", replace = {"男_1", "女_0"}, orderNum = "4")
    @ApiModelProperty("性别 1男 0女")
    private Integer sex;

    @Excel(name = "部门", width = 30, orderNum = "5")
    @ApiModelProperty("机构名称")
    private String organizationName;

    @ApiModelProperty("机构id")
    private Integer organizationId;

    @JsonIgnore
    @ApiModelProperty(hidden = true)
    private String password;

    @ApiModelProperty("状态 0禁用 1启用")
    private Integer status;

    @ApiModelProperty("排序")
    private Integer orderIndex;

    @ApiModelProperty("角色")
    private List<SysRoleDTO> roles;

    @ApiModelProperty("更新时间")
    private LocalDateTime updateTime;
}
