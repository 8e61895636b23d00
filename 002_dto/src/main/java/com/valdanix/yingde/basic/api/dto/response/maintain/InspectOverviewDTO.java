/*
 * Summarizes inspections in one object: count, distance, reported events, time and coverage rate.
 * Its chained setters return the instance.
 */
package com.valdanix.yingde.basic.api.dto.response.maintain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * <p> Title:InspectOverviewDTO </p>
 * <p> Description: 巡查概览统计DTO </p>
 *
 */
@Data
@ApiModel(value = "InspectOverviewDTO", description = "巡查概览统计DTO")
@Accessors(chain = true)
public class InspectOverviewDTO {
    @ApiModelProperty(value = "巡查数量")
    private Integer inspectNum;

    /**
     * Kilometres as BigDecimal, while inspectTime is whole seconds.
     */
    @ApiModelProperty(value = "巡查里程数(单位/km)")
    private BigDecimal distance;

    @ApiModelProperty(value = "上报事件数")
    private Integer eventNum;

    @ApiModelProperty(value = "巡查时间(单位/秒)")
    private Integer inspectTime;

    /**
     * Nothing in this class fixes whether the rate is a fraction or a percentage.
     */
    @ApiModelProperty(value = "巡查覆盖率")
    private Double coverRate;
}
