/*
 * Base request with optional code and name filters plus paging.
 */
package com.valdanix.yingde.basic.api.dto.request.site;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 分页请求基础类
 */
@Data
public class BaseRequest {

    @ApiModelProperty(value = "编码")
    private String code;

    @ApiModelProperty(value = "名称")
    private String name;

    /**
     * Field initializers give page 1 of 10 rows when the client omits them; an explicit null still
     * overrides them.
     */
    @ApiModelProperty(value = "当前页 默认1")
    private Long current = 1L;

    @ApiModelProperty(value = "每页显示条数，默认 10")
    private Long size = 10L;
}
