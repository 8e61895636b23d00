/*
 * Response shape for one level gauge and its well, with Lombok @Data generating accessors, equals,
 * hashCode and toString.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class WaterLevelDetailDTO1 {
    @ApiModelProperty(value = "窨井编号")
    private String code;
    @ApiModelProperty(value = "液位计名称")
    private String name;
    @ApiModelProperty(value = "道路名称")
    private String roadName;
    /**
     * Boxed Doubles let an absent measurement stay null instead of zero.
     */
    @ApiModelProperty(value = "井深")
    private Double wellDepth;
    @ApiModelProperty(value = "水深")
    private Double waterDepth;
    @ApiModelProperty(value = "黄海标高")
    private Double huangLevel;
    @ApiModelProperty(value = "警戒值")
    private Double warningValue;
    @ApiModelProperty(value = "对应窨井的gisId")
    private String gisId; // 窨井 的gisId
}
