/*
 * Request parameters for a same-period comparison of one device's readings. The device type code
 * determines which factor names are valid, and timeType sets whether the compared periods are
 * years, months or days.
 */
package com.valdanix.yingde.basic.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * @Description: 同期对比
 */
@Data
public class SameTimeContrastiveDTO {
    @ApiModelProperty(value = "设备类型 1：液位计 2：流量计 3：雨量站")
    private Integer type;

    @ApiModelProperty(value = "设备id")
    private Integer deviceId;

    @ApiModelProperty(value = "因子名称 液位计：液位； 流量计：流量，流速； 雨量站：雨量")
    private String factorName;

    @ApiModelProperty(value = "时间段 1：年 2：月 3：日")
    private Integer timeType;

    @ApiModelProperty(value = "时间集合")
    private List<Long> times;
}
