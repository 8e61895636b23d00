/*
 * Carries one day of totals for the API response and for easypoi Excel export: vehicle count, trip
 * count, and total and average weight in tonnes, with each field's orderNum placing it in columns
 * 0 to 4.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;

import lombok.Data;

/**
 * 过重统计返回数据
 */
@Data
public class GzWeighbridgeCountResDTO {

    @ApiModelProperty("日期")
    @Excel(name = "日期", orderNum = "0")
    private LocalDate date;

    @ApiModelProperty("累计车辆")
    @Excel(name = "累计车辆", orderNum = "1")
    private Integer totalCar;

    @ApiModelProperty("累计车次")
    @Excel(name = "累计车次", orderNum = "2")
    private Integer totalCarNumber;

    @ApiModelProperty("累计重量(吨)")
    @Excel(name = "累计重量(吨)", orderNum = "3")
    private Double totalWeight;

    /**
     * Swagger describes this as the average weight in tonnes, while the Excel header labels it
     * tonnes per trip.
     */
    @ApiModelProperty("平均重量(吨)")
    @Excel(name = "平均重量(吨/次)", orderNum = "4")
    private Double avgWeight;

}
