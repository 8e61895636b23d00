/*
 * Map point for the mobile app: id, code, name, longitude, latitude and a distance in kilometres;
 * all are boxed types, so any of them can be null.
 */
package com.valdanix.yingde.basic.api.dto.response.app;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * APP地图点位
 */
@Data
@ApiModel("APP地图点位")
public class MapPointDTO {

    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("经度")
    private Double longitude;

    @ApiModelProperty("纬度")
    private Double latitude;

    @ApiModelProperty("距离(km)")
    private Double distance;
}
