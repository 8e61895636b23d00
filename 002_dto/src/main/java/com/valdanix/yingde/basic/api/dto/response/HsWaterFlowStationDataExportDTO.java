/*
 * Describes one flow-station row for an EasyPoi Excel export, with Lombok generating accessors.
 * Fields marked with @Excel become columns ordered by orderNum from 0 to 7, not by declaration
 * order. Readings are held as strings.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class HsWaterFlowStationDataExportDTO {

    @ApiModelProperty("名称")
    @Excel(name = "流量设备名称",orderNum = "0")
    private String name;

    @ApiModelProperty("最后数据时间")
    private LocalDateTime lastDataTime;

    @ApiModelProperty("最后数据时间转化")
    @Excel(name = "数据更新时间",orderNum = "3")
    private String lastDataTimeStr;

    @ApiModelProperty("最后流量")
    @Excel(name = "流量(m³/s)",orderNum = "5")
    private String lastFlow;

    @ApiModelProperty("最后流速")
    @Excel(name = "流速（m/s）",orderNum = "7")
    private String lastSpeed;

    @ApiModelProperty("最后液位")
    @Excel(name = "液位(m)",orderNum = "4")
    private String lastWaterLevel;

    @ApiModelProperty("所属窨井编号")
    @Excel(name = "所属窨井",orderNum = "1")
    private String belongPointCode;

    @ApiModelProperty("所属管段编号")
    @Excel(name = "所属管网",orderNum = "2")
    private String belongLineCode;

    @ApiModelProperty("最后正向累计流量值")
    @Excel(name = "累计流量(m³)",orderNum = "6")
    private String lastFlowTotal;
}
