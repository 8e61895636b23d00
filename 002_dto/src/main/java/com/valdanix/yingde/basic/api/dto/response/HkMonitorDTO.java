/*
 * Camera monitoring point with the preview URL used to view it.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 海康监控点预览地址
 */
@Data
public class HkMonitorDTO {

    @ApiModelProperty("监控点编码")
    private String code;

    @ApiModelProperty("监控点名称")
    private String name;

    @ApiModelProperty("预览地址")
    private String url;
}
