/*
 * Names a device, its type code (1 level gauge, 2 flow meter, 3 rain station) and a factor name
 * valid for that type.
 */
package com.valdanix.yingde.basic.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class ContrastDTO {
    @ApiModelProperty(value = "设备类型 1：液位计 2：流量计 3：雨量站")
    private Integer type;

    @ApiModelProperty(value = "设备ID")
    private Integer deviceId;

    @ApiModelProperty(value = "因子名称 液位计：液位； 流量计：流量，流速； 雨量站：雨量")
    private String factorName;
}
