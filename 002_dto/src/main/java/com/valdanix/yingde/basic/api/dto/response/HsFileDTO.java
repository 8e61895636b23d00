/*
 * Attachment record: id, file name, storage address and a type code, 1 image, 2 audio, 3 video, 4
 * other.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 附件
 */
@Data
public class HsFileDTO {

    private Integer id;

    @ApiModelProperty("文件名")
    private String fileName;

    @ApiModelProperty("文件地址")
    private String address;

    @ApiModelProperty("文件类型 1图片 2音频 3视频 4其他")
    private Integer fileType;
}
