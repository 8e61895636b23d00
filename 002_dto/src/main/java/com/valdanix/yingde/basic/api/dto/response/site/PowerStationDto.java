/*
 * Describes a power station for the API. It is placed by township or street through
 * townshipStreetsId and townshipStreetsName rather than by river, and it is located by separate
 * lon and lat Doubles, not by a longLatIdentify string.
 */
package com.valdanix.yingde.basic.api.dto.response.site;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 电站, copied to and from the PowerStation entity.
 */
@Data
@ApiModel("电站")
public class PowerStationDto {

    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("乡镇街道id")
    private Integer townshipStreetsId;

    @ApiModelProperty("乡镇街道名称")
    private String townshipStreetsName;

    @ApiModelProperty("地址")
    private String address;

    @ApiModelProperty("经度")
    private Double lon;

    @ApiModelProperty("纬度")
    private Double lat;
}
