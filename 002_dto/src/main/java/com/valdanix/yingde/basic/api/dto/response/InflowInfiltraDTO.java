/*
 * Holds inflow-and-infiltration series as separate lists: timestamps, monitored values, rainfall,
 * dry-season flow and inflow-infiltration amounts, the values all kept as strings.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * 入流入渗
 */
@Data
public class InflowInfiltraDTO {

    @ApiModelProperty(value = "时间")
    private List<LocalDateTime> time;

    @ApiModelProperty(value = "监测数据")
    private List<String> monitorValue;

    @ApiModelProperty(value = "降雨量")
    private List<String> rainValue;

    @ApiModelProperty(value = "旱季流量")
    private List<String> dryValue;

    @ApiModelProperty(value = "入流入渗量")
    private List<String> value;
}
