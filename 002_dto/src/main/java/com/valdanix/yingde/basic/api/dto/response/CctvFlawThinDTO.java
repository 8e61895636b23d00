/*
 * Holds one detailed CCTV defect entry as a plain data holder. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString from every field, so adding or renaming a field changes
 * the generated accessor names and the equality behaviour.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * cctv缺陷细条DTO
 *
 */
@Data
public class CctvFlawThinDTO {
    private Integer id;

    /**
     * 缺陷id
     */
    @ApiModelProperty("缺陷id")
    private Integer flawId;

    /**
     * 缺陷名称代码
     */
    @ApiModelProperty("缺陷名称代码")
    private String thinCode;

    /**
     * 距离
     */
    @ApiModelProperty("距离")
    private String thinDistance;

    /**
     * 分值
     */
    @ApiModelProperty("分值")
    private String thinScore;

    /**
     * 等级
     */
    @ApiModelProperty("等级")
    private Integer thinLevel;

    /**
     * 描述
     */
    @ApiModelProperty("描述")
    private String describes;

    /**
     * 损坏情况
     */
    @ApiModelProperty("损坏情况")
    private String damage;

    /**
     * 修复/养护建议
     */
    @ApiModelProperty("修复/养护建议")
    private String repairAdjust;

    /**
     * 图片id
     */
    @ApiModelProperty("图片id")
    private Integer fileId;

    /**
     * Both are plain strings kept beside fileId, with no Swagger description of their own.
     */
    private String fileName;
    private String filePath;

    /**
     * 缺陷视频id
     */
    @ApiModelProperty("缺陷视频id")
    private Integer videoId;
    /**
     * These sit beside videoId the same way and also carry no Swagger description.
     */
    private String videoPath;
    private String videoName;

    /**
     * 所属检测报告附件路径集合
     */
    @ApiModelProperty(value = "所属检测报告附件路径集合")
    private List<HsFileDTO> attachments;

    /**
     * Both are strings, so any numeric use needs parsing by the caller.
     */
    private String x;
    private String y;

    /**
     * 管段编号
     */
    @ApiModelProperty("管段编号")
    private String lineCode;

    /**
     * cctv管段编号
     */
    @ApiModelProperty("cctv管段编号")
    private String cctvLineCode;

    /**
     * 流向 1正向 2反向 详见枚举类 CctvFlawDirectionEnum
     */
    @ApiModelProperty("流向 1正向 2反向 详见枚举类 CctvFlawDirectionEnum")
    private Integer direction;


}
