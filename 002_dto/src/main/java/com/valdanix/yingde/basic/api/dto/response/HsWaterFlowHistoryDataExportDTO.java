/*
 * Holds one flow history row for Easypoi Excel export, where only fields marked @Excel become
 * columns.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 流量历史数据导出DTO
 */
@Data
public class HsWaterFlowHistoryDataExportDTO {

    @ApiModelProperty(value = "流量值")
    @Excel(name = "流量(m³/s)",orderNum = "1")
    private String flow;

    @ApiModelProperty(value = "流速值")
    @Excel(name = "流速(m/s)",orderNum = "3")
    private String speed;

    @ApiModelProperty(value = "数据时间")
    private LocalDateTime dataTime;

    @ApiModelProperty("数据时间转化")
    @Excel(name = "时间",orderNum = "0")
    private String dataTimeStr;

    @ApiModelProperty(value = "液位")
    @Excel(name = "液位(m)",orderNum = "4")
    private String waterLevel;

    /**
     * Columns sort by orderNum, not field order: time 0, flow 1, this 2, speed 3, level 4.
     */
    @ApiModelProperty(value = "最后正向累计流量值")
    @Excel(name = "累计流量(m³)",orderNum = "2")
    private String flowTotal;
}
