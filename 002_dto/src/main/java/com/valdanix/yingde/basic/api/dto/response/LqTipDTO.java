/*
 * Tag shown to users, with its visibility as the raw code PRIVATE or PUBLIC plus a display name,
 * and the creator's id and name.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 提示
 */
@Data
public class LqTipDTO {

    private Integer id;

    @ApiModelProperty("标签名称")
    private String tipName;

    @ApiModelProperty("状态 PRIVATE/PUBLIC")
    private String state;

    @ApiModelProperty("状态名称")
    private String stateName;

    @ApiModelProperty("创建人id")
    private Integer createBy;

    @ApiModelProperty("创建人姓名")
    private String createByName;
}
