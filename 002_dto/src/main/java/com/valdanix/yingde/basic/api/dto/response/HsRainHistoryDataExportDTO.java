/*
 * Holds one row of a rainfall history Excel export: the time column comes first, then rainfall in
 * millimetres.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class HsRainHistoryDataExportDTO {
    @ApiModelProperty(value = "数据时间")
    @TableField("data_time")
    private LocalDateTime dataTime;

    @ApiModelProperty(value = "数据时间转化")
    @Excel(name = "时间", orderNum = "0")
    private String dataTimeStr;

    @ApiModelProperty(value = "雨量值")
    @Excel(name = "降雨量(mm)", orderNum = "1")
    private String rainLevel;
}
