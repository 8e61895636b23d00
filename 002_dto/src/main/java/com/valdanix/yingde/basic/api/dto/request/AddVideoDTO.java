/*
 * Request body for adding a video: a required name, plus ids that link it to a monitoring record
 * and to a video file.
 */
package com.valdanix.yingde.basic.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 添加视频参数
 */
@Data
public class AddVideoDTO {

    @ApiModelProperty(value = "检测信息id")
    private Integer monitorId;

    @ApiModelProperty(value = "视频名称", required = true)
    private String videoName;

    @ApiModelProperty(value = "视频文件ID")
    private Integer videoId;
}
