/*
 * One Excel export row of waterlogging history: a time column and a depth column.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class WaterlogMonitoringHistoryDataExportDTO {

    @ApiModelProperty(value = "数据时间")
    private LocalDateTime dataTime;

    @ApiModelProperty(value = "数据时间转化")
    @Excel(name = "时间",orderNum = "0")
    private String dataTimeStr;

    @ApiModelProperty(value = "积水值")
    @Excel(name = "积水深度(mm)",orderNum = "1")
    private String rainLevel;
}
