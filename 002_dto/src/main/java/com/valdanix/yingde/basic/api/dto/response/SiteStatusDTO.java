/*
 * Online flag for one site; isOnline is a Boolean object, so it stays null until set.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 站点在线状态
 */
@Data
public class SiteStatusDTO {

    private Integer id;

    @ApiModelProperty("站点编码")
    private String code;

    @ApiModelProperty("站点名称")
    private String name;

    @ApiModelProperty("是否在线")
    private Boolean isOnline;
}
