/*
 * Filters for the app pipeline search, added on top of SearchBase; each filter is a plain string.
 */
package com.valdanix.yingde.basic.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * APP管线查询参数
 */
@Data
public class AppLineRequestDTO extends SearchBase {

    @ApiModelProperty(value = "编号/所属道路")
    private String code;

    /**
     * Free text: WS and YS are documented, not enforced.
     */
    @ApiModelProperty(value = "管网性质：WS/YS")
    private String netType;

    @ApiModelProperty(value = "埋设方式：直埋,矩形管沟,圆形管沟,拱形管沟,人防,套管,小桶管")
    private String layWay;
}
