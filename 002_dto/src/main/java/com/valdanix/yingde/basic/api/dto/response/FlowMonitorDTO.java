/*
 * Response carrier for flow monitoring that pairs a list of Long timestamps with Double lists of
 * rainfall, inflow-infiltration, monitored flow and dry-season flow; Lombok generates accessors
 * and a no-argument constructor.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class FlowMonitorDTO {
    @ApiModelProperty("时间戳")
    private List<Long> times;
    @ApiModelProperty("降雨量")
    private List<Double> rains;
    @ApiModelProperty("入流入渗量")
    private List<Double> intFlows;
    @ApiModelProperty("监测流量")
    private List<Double> monitorValues;
    @ApiModelProperty("旱季流量")
    private List<Double> hjValues;
}
