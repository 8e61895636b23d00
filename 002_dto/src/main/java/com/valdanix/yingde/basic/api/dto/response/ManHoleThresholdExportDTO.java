/*
 * Describes one spreadsheet row for EasyPoi export, where each @Excel field becomes a column
 * placed by its orderNum. The numeric status and the device ID have no @Excel mark, so they travel
 * on the object but are not written as columns.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class ManHoleThresholdExportDTO {

    @ApiModelProperty("窨井编码")
    @Excel(name = "窨井编号", orderNum = "0")
    private String pointCode;

    @ApiModelProperty("道路名称")
    @Excel(name = "所属道路", orderNum = "1")
    private String roadName;

    @ApiModelProperty("设备名称")
    @Excel(name = "关联设备名称", orderNum = "2")
    private String deviceName;

    /**
     * Nothing here derives isOpenAlarmName from this code, so the text must be set alongside it.
     */
    @ApiModelProperty("状态 0启用 1停用")
    private Integer isOpenAlarm;

    /**
     * orderNum 6 puts this column last, after the warning levels in columns 3 to 5, though it is
     * declared before them.
     */
    @ApiModelProperty("状态名称")
    @Excel(name = "状态", orderNum = "6")
    private String isOpenAlarmName;

    @ApiModelProperty("液位一级预警")
    @Excel(name = "窨井液位一级预警（m）", orderNum = "3")
    private String ywOneLevel;

    @ApiModelProperty("液位二级预警")
    @Excel(name = "窨井液位二级预警（m）", orderNum = "4")
    private String ywTwoLevel;

    @ApiModelProperty("液位三级预警")
    @Excel(name = "窨井液位三级预警（m）", orderNum = "5")
    private String ywThreeLevel;

    @ApiModelProperty("设备ID")
    private Integer deviceId;

}
