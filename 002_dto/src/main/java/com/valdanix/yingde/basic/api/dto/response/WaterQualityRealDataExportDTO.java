/*
 * Holds one water-quality device's latest readings. Lombok generates accessors, and the easypoi
 * @Excel annotations turn fields into spreadsheet columns placed by orderNum.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * @Description 水质实时数据
 */
@Data
public class WaterQualityRealDataExportDTO {

    @ApiModelProperty(name = "name", value = "名称")
    @Excel(name = "水质设备名称", orderNum = "0")
    private String name;

    @ApiModelProperty(name = "belongPointCode", value = "所属点位")
    @Excel(name = "所属窨井", orderNum = "1")
    private String belongPointCode;

    /**
     * Column order follows orderNum, not declaration order: turbidity (3) comes before COD (4).
     */
    @ApiModelProperty(name = "lastCod", value = "上次cod")
    @Excel(name = "COD(mg/L)", orderNum = "4")
    private String lastCod;

    @ApiModelProperty("上次电导率")
    @Excel(name = "电导率(us/cm)", orderNum = "5")
    private String lastConductivity;

    @ApiModelProperty("上次浊度")
    @Excel(name = "浊度(NTU)", orderNum = "3")
    private String lastTurbidity;

    @ApiModelProperty(name = "lastDataTime", value = "上次数据时间")
    private LocalDateTime lastDataTime;

    @ApiModelProperty("数据更新时间转化")
    @Excel(name = "数据更新时间", orderNum = "2")
    private String lastDataTimeStr;

}
