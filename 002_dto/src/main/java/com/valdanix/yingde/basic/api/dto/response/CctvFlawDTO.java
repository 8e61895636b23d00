/*
 * Carries one CCTV-inspected pipe segment's attributes, its video reference, its detail items and
 * its inspection time window as a plain data holder, with no logic of its own.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString, so adding a field changes
 * equality and the logged output.
 */
@Data
public class CctvFlawDTO {
    private Integer id;
    @ApiModelProperty(value = "管段编码")
    private String lineCode;
    @ApiModelProperty(value = "cctv管段编码")
    private String cctvLineCode;
    /**
     * The diameter, length and depth values are Strings, so no numeric format or range is enforced
     * here.
     */
    @ApiModelProperty(value = "cctv管段直径")
    private String ds;
    @ApiModelProperty(value = "cctv管段材质")
    private String texture;
    @ApiModelProperty(value = "cctv管段类型")
    private String netType;
    @ApiModelProperty(value = "cctv管段长度")
    private String lineLength;
    @ApiModelProperty(value = "cctv起点埋深")
    private String startDeep;
    @ApiModelProperty(value = "cctv终点埋深")
    private String endDeep;
    @ApiModelProperty(value = "cctv检测长度")
    private String lineMonitorLength;
    @ApiModelProperty(value = "视频id")
    private Integer videoId;
    private String videoPath;
    private String videoName;
    /**
     * The NotNull message only takes effect when a caller runs bean validation on this object.
     */
    @ApiModelProperty(value = "检测报告ID")
    @NotNull(message = "检测报告ID不为空")
    private Integer infoId;

    /**
     * This count is held separately from the thins list, and nothing here keeps the two in
     * agreement.
     */
    @ApiModelProperty(value = "缺陷数")
    private Integer flawCount;
    @ApiModelProperty(value = "细项")
    private List<CctvFlawThinDTO> thins;
    @ApiModelProperty(value = "流向 1正向 2反向 详见枚举类 CctvFlawDirectionEnum")
    private Integer direction;
    /**
     * Nothing here checks that the start time comes before the end time.
     */
    @ApiModelProperty(value = "检测开始时间")
    private LocalDateTime monitorStartTime;
    @ApiModelProperty(value = "检测结束时间")
    private LocalDateTime monitorEndTime;
}
