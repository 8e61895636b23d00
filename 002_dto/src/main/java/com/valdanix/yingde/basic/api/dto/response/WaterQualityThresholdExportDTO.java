/*
 * Holds one row of the water-quality threshold export. EasyPOI turns each @Excel field into a
 * sheet column placed by orderNum, Swagger annotations describe the fields for API docs, and
 * Lombok @Data generates the accessors.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * <p>Title:水质阈值管理导出</p>
 */
@Data
public class WaterQualityThresholdExportDTO {

    @ApiModelProperty(value = "窨井编码")
    @Excel(name = "窨井编号",orderNum = "0")
    private String pointCode;

    @ApiModelProperty(value = "道路名称")
    @Excel(name = "所属道路",orderNum = "1")
    private String roadName;

    @ApiModelProperty(value = "设备名称")
    @Excel(name = "关联设备名称",orderNum = "2")
    private String deviceName;

    @ApiModelProperty(value = "状态 0启用 1停用")
    private Integer isOpenAlarm;

    @ApiModelProperty(value = "状态名称")
    @Excel(name = "状态",orderNum = "3")
    private String isOpenAlarmName;

    @ApiModelProperty(value = "预警等级")
    @Excel(name = "预警等级",orderNum = "4")
    private Integer level;

    /**
     * Alarm thresholds are Strings, so EasyPOI writes them as given rather than formatting them as
     * numbers.
     */
    @ApiModelProperty(value = "cod预警值")
    @Excel(name = "COD(mg/L)",orderNum = "5")
    private String codAlarm;

    @ApiModelProperty(value = "电导率预警值")
    @Excel(name = "电导率(us/cm)",orderNum = "6")
    private String ddlAlarm;

    @ApiModelProperty(value = "溶解氧预警值")
    @Excel(name = "溶解氧(mg/l)",orderNum = "7")
    private String rjyAlarm;

    @ApiModelProperty(value = "氨氮预警值")
    @Excel(name = "氨氮(mg/L)",orderNum = "8")
    private String nhAlarm;

    @ApiModelProperty(value = "浊度预警值")
    @Excel(name = "浊度(NTU)",orderNum = "9")
    private String zdAlarm;
}
