/*
 * Carries one sewage treatment plant record back to API callers. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, and the ApiModelProperty labels describe each
 * field in the Swagger model.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * <p>
 *  返回实体类
 *  LqSewageTreatmentPlant
 * </p>
 */
@Data
public class LqSewageTreatmentPlantResDTO {

    /**
     * The id has no Swagger label, so it shows in the API model without a description.
     */
    private Integer id;
    @ApiModelProperty("污水厂名称")
    private String name;
    @ApiModelProperty("污水处理级别")
    private String dealLevel;
    @ApiModelProperty("处理设施类型")
    private String type;
    @ApiModelProperty("污水处理方法")
    private String dealMethod;
    @ApiModelProperty("受纳水体编码")
    private String riverCode;
    /**
     * Design scales are held as text, not numbers, and the label gives their unit as cubic metres
     * per day.
     */
    @ApiModelProperty("污水设计处理规模(m3/日)")
    private String sewageScale;
    @ApiModelProperty("雨水设计处理规模(m3/日)")
    private String rainScale;
    @ApiModelProperty("污泥设计处理规模(m3/日)")
    private String sludgeScale;
    @ApiModelProperty("污泥处置方式")
    private String sludgeDealMethod;
    @ApiModelProperty("水泵台数")
    private String waterPumpCount;
    @ApiModelProperty("污水处理工艺")
    private String sewageDealWorkmanship;
    @ApiModelProperty("污泥处理工艺")
    private String sludgeDealWorkmanship;
    @ApiModelProperty("地址")
    private String address;
    /**
     * Per their labels, x holds longitude and y holds latitude, both as nullable Double.
     */
    @ApiModelProperty("经度")
    private Double x;
    @ApiModelProperty("纬度")
    private Double y;
    @ApiModelProperty("gisId")
    private Integer gisId;
    @ApiModelProperty("污水厂编号")
    private String code;
    @ApiModelProperty("建成日期")
    private LocalDateTime buildDate;
    /**
     * Being a nullable Boolean, this can be null as well as true (can link to a receiving water
     * body) or false.
     */
    @ApiModelProperty("受纳水体状态(ture 能关联 false 无法关联)")
    private Boolean concatPointStatus;



}
