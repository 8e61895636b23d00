/*
 * Carries one defect-assessment record for a pipe segment, linked to an inspection report through
 * infoId, with structural and functional scores kept side by side and nearly every measure held as
 * free text. Lombok's @Data generates the accessors, equals, hashCode and toString, while the
 * Swagger annotations describe the fields in the API documentation.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class FlawAssessDetailDTO {
    private Integer id;
    /**
     * 检测报告ID
     */
    @NotNull(message = "检测报告ID不为空")
    private Integer infoId;

    private String lineCode;
    private String netType;
    /**
     * cctv管段编码
     */
    @ApiModelProperty("cctv管段编码")
    private String cctvLineCode;
    /**
     * 管径
     */
    @ApiModelProperty("管径")
    private String ds;
    /**
     * 材质
     */
    @ApiModelProperty("材质")
    private String texture;
    /**
     * 长度
     */
    @ApiModelProperty("长度")
    private String lineLength;
    /**
     * Both depth fields are strings with no format check, so any numeric parsing must handle blank
     * or malformed text.
     */
    private String startDeep;
    private String endDeep;
    /**
     * 结构性平均值
     */
    @ApiModelProperty("结构性平均值")
    private String constructionAvg;
    /**
     * 结构性最大值
     */
    @ApiModelProperty("结构性最大值")
    private String constructionMax;
    /**
     * 结构性缺陷等级
     */
    @ApiModelProperty("结构性缺陷等级")
    private String constructionLevel;
    /**
     * 结构性缺陷密度
     */
    @ApiModelProperty("结构性缺陷密度")
    private String constructionDensity;
    /**
     * 结构性修复指数
     */
    @ApiModelProperty("结构性修复指数")
    private String constructionRepair;
    /**
     * 结构性综合评价
     */
    @ApiModelProperty("结构性综合评价")
    private String constructionAssess;
    /**
     * 功能性平均值
     */
    @ApiModelProperty("功能性平均值")
    private String functionAvg;
    /**
     * 功能性最大值
     */
    @ApiModelProperty("功能性最大值")
    private String functionMax;
    /**
     * 功能性缺陷等级
     */
    @ApiModelProperty("功能性缺陷等级")
    private String functionLevel;
    /**
     * 功能性密度
     */
    @ApiModelProperty("功能性密度")
    private String functionDensity;
    /**
     * 功能性修复指数
     */
    @ApiModelProperty("功能性修复指数")
    private String functionRepair;
    /**
     * 功能性综合评价
     */
    @ApiModelProperty("功能性综合评价")
    private String functionAssess;
    /**
     * 流向 1正向 2反向 详见枚举类 CctvFlawDirectionEnum
     */
    @ApiModelProperty("流向 1正向 2反向 详见枚举类 CctvFlawDirectionEnum")
    private Integer direction;
}
