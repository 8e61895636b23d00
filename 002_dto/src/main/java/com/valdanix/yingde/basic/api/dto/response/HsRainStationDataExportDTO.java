/*
 * Holds one rain station row for an Excel export, with columns for the station name, the last
 * update time and the last rainfall value.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 雨量站-数据实体类
 */
@Data
public class HsRainStationDataExportDTO {

    @ApiModelProperty(value = "名称")
    @Excel(name = "站点名称", orderNum = "0")
    private String name;

    /**
     * This field is not exported; lastDataTimeStr is the column that is written, and the caller
     * must set it.
     */
    @ApiModelProperty(value = "最后数据时间")
    private LocalDateTime lastDataTime;

    @ApiModelProperty(value = "最后数据时间转化")
    @Excel(name = "数据更新时间", orderNum = "1")
    private String lastDataTimeStr;

    @ApiModelProperty(value = "最后雨量值")
    @Excel(name = "降雨量(mm)", orderNum = "2")
    private String lastRainLevel;
}
