/*
 * Carries the detail of one water-level station for API responses: contact data, position, latest
 * level reading, online flag, install height, sort order and owning manhole. Lombok @Data
 * generates the accessors, equals, hashCode and toString, and Swagger annotations supply the field
 * labels.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class HsWaterLevelStationDetailDTO {

    private Integer id;

    @ApiModelProperty(value = "编号")
    private String code;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "负责人")
    private String dutyPeople;

    @ApiModelProperty(value = "联系方式")
    private String phone;

    @ApiModelProperty(value = "地址")
    private String location;

    /**
     * Longitude and latitude are held as strings, so callers must parse them before any numeric
     * use.
     */
    @ApiModelProperty(value = "经度")
    private String x;

    @ApiModelProperty(value = "纬度")
    private String y;

    private Integer gisId;


    @ApiModelProperty(value = "最后时间")
    private LocalDateTime lastLevelTime;

    /**
     * The latest level value is a string, not a number.
     */
    @ApiModelProperty(value = "最后液位值")
    private String lastWaterLevel;

    @ApiModelProperty(value = "是否在线 0在线 1离线")
    private Boolean isOnline;

    @ApiModelProperty(value = "安装高度 ")
    private String installHeight;

    @ApiModelProperty(value = "排序")
    private Integer orderField;

    @ApiModelProperty(value = "所属窨井")
    private String pointCode;

}
