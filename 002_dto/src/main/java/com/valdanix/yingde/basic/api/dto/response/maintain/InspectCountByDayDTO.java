/*
 * Holds daily inspection chart data as lists of distance, count, date, duration and event count,
 * plus single-value fields that are hidden from the Swagger docs. Lombok generates the accessors,
 * and the chained setters return the instance.
 */
package com.valdanix.yingde.basic.api.dto.response.maintain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * <p> Title:InspectCountByDayDTO </p>
 * <p> Description: 巡查里程、次数统计图-日期DTO </p>
 *
 */
@Data
@ApiModel(value = "InspectCountByDayDTO", description = "巡查里程、次数统计图-日期DTO")
@Accessors(chain = true)
public class InspectCountByDayDTO {
    @ApiModelProperty(value = "里程")
    private List<BigDecimal> distances;

    @ApiModelProperty(value = "次数")
    private List<Integer>  nums;

    @ApiModelProperty(value = "时间")
    private List<LocalDate> times;

    /**
     * These durations are BigDecimal, while the single duration field below is an Integer.
     */
    @ApiModelProperty(value = "巡查时间")
    private List<BigDecimal> durations;

    @ApiModelProperty(value = "事件数")
    private List<Integer>  eventNums;


    @ApiModelProperty(value = "里程", hidden = true)
    private BigDecimal  distance;

    @ApiModelProperty(value = "次数", hidden = true)
    private Integer  num;

    @ApiModelProperty(value = "时间", hidden = true)
    private LocalDate time;

    @ApiModelProperty(value = "时长", hidden = true)
    private Integer  duration;

    @ApiModelProperty(value = "事件数", hidden = true)
    private Integer  eventNum;
}
