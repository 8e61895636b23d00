/*
 * Holds the fields sent to add a receiving water body, a lake or river; Lombok's @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.yingde.basic.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class LqReceivingWaterBodyAddDTO {

    /**
     * Carries no Swagger description, unlike the other fields.
     */
    private Integer id;

    @ApiModelProperty("gisId")
    private Integer gisId;

    /**
     * Only codes 1 and 2 are documented; nothing here rejects other values.
     */
    @ApiModelProperty("类型(1.湖泊 2.河流)")
    private Integer type;

    @ApiModelProperty("编号")
    private String code;

    /**
     * Measurements stay as strings, so no numeric parsing or range check happens here.
     */
    @ApiModelProperty("调蓄容积(m3)")
    private String regulatioVolume;

    @ApiModelProperty("水面面积(m3)")
    private String area;

    @ApiModelProperty("常水位(m)")
    private String normalWaterLevel;

    @ApiModelProperty("警戒水位(m)")
    private String warnLevel;

    @ApiModelProperty("河段长度")
    private String length;

    @ApiModelProperty("起点河底标高(m)")
    private String riverBottomElevationStart;

    @ApiModelProperty("终点河底标高(m)")
    private String riverBottomElevationEnd;

    @ApiModelProperty("流向")
    private String flowTo;

    @ApiModelProperty("关联管点id")
    private Integer pointId;

    @ApiModelProperty("受纳水体名称")
    private String name;

}
