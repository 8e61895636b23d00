/*
 * Response record for one CCTV inspection video, carrying pipe line data plus score, defects and
 * grade as strings; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class MonitorVideoDetailDTO {

    private Integer id;

    @ApiModelProperty(value = "cctv检测基础信息id")
    private Integer monitorInfoId;

    @ApiModelProperty(value = "视频名称")
    private String videoName;

    @ApiModelProperty(value = "管线编号")
    private String lineCode;

    @ApiModelProperty(value = "分值")
    private String score;

    @ApiModelProperty(value = "缺陷")
    private String defects;

    @ApiModelProperty(value = "等级")
    private String level;

    @ApiModelProperty(value = "文件ID")
    private Integer fileId;

    /**
     * Nested file details kept beside the raw fileId, with nothing here keeping the two
     * consistent.
     */
    private HsFileDTO hsFileDTO;

    @ApiModelProperty(value = "线长度")
    private String lineLength;

    @ApiModelProperty(value = "线类型")
    private String lineType;

    @ApiModelProperty(value = "线材质")
    private String lineTexture;
}
