/*
 * Response record for one inverted siphon section in a CCTV inspection report. It carries the
 * river context, the siphon findings and the linked video, and Lombok @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 倒虹管
 */

@Data
public class CctvReverseDTO {

    private Integer id;

    @ApiModelProperty("报告id")
    private Integer infoId;

    @ApiModelProperty("河道名称")
    private String riverName;

    @ApiModelProperty("河道水质")
    private String riverQuality;

    @ApiModelProperty("倒虹管段")
    private String reverseLineCode;

    /**
     * The height difference is kept as a String, so its units and format are whatever the producer
     * writes.
     */
    @ApiModelProperty("上下游高差")
    private String upDownHeight;

    @ApiModelProperty("检查井落底情况")
    private String dropInfo;

    @ApiModelProperty("管道淤积情况")
    private String depositInfo;

    @ApiModelProperty("管道渗漏情况")
    private String leakageInfo;

    @ApiModelProperty("视频id")
    private Integer videoId;

    private String videoName;

    /**
     * 视频路径
     */
    private String videoPath;

    @ApiModelProperty("备注")
    private String remark;
}
