/*
 * Response carrier for a flow chart that holds a list of LocalDateTime points beside lists of
 * flow, speed and level readings; Lombok generates accessors and a no-argument constructor.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class FlowCureDTO {

    @ApiModelProperty("时间")
    private List<LocalDateTime> localTimes;
    @ApiModelProperty("流量")
    private List<String> flows;
    @ApiModelProperty("流速")
    private List<String> speeds;
    @ApiModelProperty("液位")
    private List<String> waterLevels;
    /**
     * Alarm thresholds are kept as strings, like the readings, rather than as numbers.
     */
    @ApiModelProperty("流量预警值")
    private List<String> flowAlarmValue;

}
