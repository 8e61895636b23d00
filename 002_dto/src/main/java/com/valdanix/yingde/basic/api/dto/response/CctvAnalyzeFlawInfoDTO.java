/*
 * Response data for one pipe segment's CCTV analysis: segment attributes, the inspection video and
 * report it came from, and lists of assessment and detail entries; Lombok's @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

@Data
public class CctvAnalyzeFlawInfoDTO {
    private Integer id;
    @ApiModelProperty("管段编码")
    private String lineCode;
    @ApiModelProperty("cctv管段编码")
    private String cctvLineCode;
    /**
     * Diameter, length and depth values are held as strings, so callers must parse them before any
     * arithmetic.
     */
    @ApiModelProperty("管段直径")
    private String ds;
    @ApiModelProperty("管段材质")
    private String texture;
    @ApiModelProperty("管段类型")
    private String netType;
    @ApiModelProperty("管段长度")
    private String lineLength;
    @ApiModelProperty("起点埋深")
    private String startDeep;
    @ApiModelProperty("终点埋深")
    private String endDeep;
    private String startPoint;
    private String endPoint;
    @ApiModelProperty("检测长度")
    private String lineMonitorLength;
    @ApiModelProperty("视频id")
    private Integer videoId;
    @ApiModelProperty("视频路径集合")
    private List<String> videoPaths;
    @ApiModelProperty("检测报告ID")
    private Integer infoId;
    @ApiModelProperty("检测报告结束时间")
    private LocalDateTime monitorEndTime;
    /**
     * Holds a list of assessment entries even though the field name is singular.
     */
    @ApiModelProperty("综合评估")
    private List<FlawAssessDetailDTO> assessInfoDTO;
    @ApiModelProperty("细项")
    private List<CctvFlawThinDTO> thinDTOs;
}
