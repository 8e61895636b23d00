/*
 * Holds one water level device's latest reading for an Excel export. Fields with the Excel
 * annotation become columns ordered by orderNum 0 to 6; the rest appear only in the API model.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class WaterLevelRealDataExportDTO {

    @ApiModelProperty(value = "名称")
    @Excel(name = "液位设备名称", orderNum = "0")
    private String name;

    /**
     * Not exported: the sheet shows lastLevelTimeStr instead, so that text must be filled
     * separately.
     */
    @ApiModelProperty(value = "最后时间")
    private LocalDateTime lastLevelTime;

    @Excel(name = "数据更新时间", orderNum = "3")
    @ApiModelProperty(value = "最后时间转化")
    private String lastLevelTimeStr;

    @Excel(name = "85标高液位(m)", orderNum = "4")
    @ApiModelProperty(value = "最后液位值")
    private String lastWaterLevel;


    @Excel(name = "所属窨井", orderNum = "1")
    @ApiModelProperty(value = "所属窨井编号")
    private String belongPointCode;

    @ApiModelProperty(value = "绝对液位值")
    private String absLevel;


    @ApiModelProperty(value = "85标高值")
    private String huangLevel;




    /**
     * Not exported: the sheet's column comes from typeName, which must be set to match this code.
     */
    @ApiModelProperty(value = "类型 1超声波 2压力式")
    private Integer type;


    @Excel(name = "设备类型", orderNum = "2")
    @ApiModelProperty(value = "类型名称")
    private String typeName;




    /**
     * Exported as a number, unlike the text level columns.
     */
    @Excel(name = "地面高程(m)", orderNum = "5")
    @ApiModelProperty(value = "地面高程")
    private Double z;

    @Excel(name = "井底标高(m)", orderNum = "6")
    @ApiModelProperty(value = "井底标高")
    private Double wellDepth;



}
