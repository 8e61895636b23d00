/*
 * Carries the details of one receiving water body as a response object, bundling its attributes
 * with a nested pipe-point detail; Lombok generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class LqReceivingWaterBodyDetailDTO {

    private Integer id;

    @ApiModelProperty("gisId")
    private Integer gisId;

    @ApiModelProperty("类型(1.湖泊 2.河流)")
    private Integer type;

    @ApiModelProperty("编号")
    private String code;

    /**
     * Measurements are kept as strings, so callers must parse them before doing arithmetic.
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

    @ApiModelProperty("管点详情")
    private HsPointDetailDTO hsPointDetailDTO;

    @ApiModelProperty("受纳水体名称")
    private String name;
}
