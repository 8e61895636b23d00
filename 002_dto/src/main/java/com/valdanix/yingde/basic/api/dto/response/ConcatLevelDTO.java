/*
 * Liquid level station linked to a manhole: its id, code and name.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 窨井关联的液位站
 */
@Data
public class ConcatLevelDTO {

    private Integer id;

    @ApiModelProperty("站点编码")
    private String code;

    @ApiModelProperty("站点名称")
    private String name;
}
