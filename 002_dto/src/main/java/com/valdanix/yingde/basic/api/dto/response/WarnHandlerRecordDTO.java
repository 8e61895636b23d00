/*
 * Carries one alarm handling record for API responses: the alarm it belongs to, the feedback text,
 * and media given both as the plain images and videos strings and as lists of HsFileDTO entries.
 * Lombok's @Data generates its accessors.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 报警处理记录
 */
@Data
public class WarnHandlerRecordDTO {
    private Integer id;

    @ApiModelProperty("报警id")
    private Integer alarmId;

    @ApiModelProperty("报警内容")
    private String alarmContent;

    @ApiModelProperty("反馈内容")
    private String content;

    @ApiModelProperty("图片")
    private String images;
    @ApiModelProperty("视频")
    private String videos;
    @ApiModelProperty("图片集合")
    private List<HsFileDTO> imageList;
    @ApiModelProperty("视频集合")
    private List<HsFileDTO> videoList;
}
