/*
 * Chart data for event counts by level. generalNums, urgentNums and times are separate lists for
 * the series. The hidden single-value fields hold one count pair and its day, and stay out of the
 * Swagger model. Nothing here keeps the three lists the same length.
 */
package com.valdanix.yingde.basic.api.dto.response.event;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ApiModel(value = "EventLevelChartDTO",description = "事件等级统计图表DTO")
public class EventLevelChartDTO {
    @ApiModelProperty(value = "一般")
    private List<Integer> generalNums;

    @ApiModelProperty(value = "紧急")
    private List<Integer> urgentNums;

    @ApiModelProperty(value = "时间")
    private List<LocalDate> times;

    @ApiModelProperty(value = "一般" ,hidden = true)
    private Integer generalNum;

    @ApiModelProperty(value = "紧急" ,hidden = true)
    private Integer urgentNum;

    @ApiModelProperty(value = "时间" ,hidden = true)
    private LocalDate time;
}
