/*
 * Carries one pumping station's details as a single row for an easypoi Excel export. Each @Excel
 * field becomes a column headed by its name, and Lombok @Data generates the accessors the exporter
 * reads. Every exported value is a String, so numeric figures such as water levels reach the sheet
 * as text.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class LqPumpingStationDetailExportDTO {

    @ApiModelProperty("泵站名称")
    @Excel(name = "泵站名称", orderNum = "1")
    private String name;


    @ApiModelProperty("类型")
    @Excel(name = "泵站类型", orderNum = "4")
    private String type;

    @ApiModelProperty("控制水位")
    @Excel(name = "控制水位(m)", orderNum = "6")
    private String controlWaterLevel;

    @ApiModelProperty("警戒水位")
    @Excel(name = "警戒水位(m)", orderNum = "7")
    private String warningWaterLevel;

    @ApiModelProperty("泵台数")
    @Excel(name = "泵台数", orderNum = "5")
    private String pumpTableCount;

    @ApiModelProperty("设计雨水排水能力(m3/s)")
    @Excel(name = "设计雨水排水能力(m³/s)", orderNum = "8")
    private String rainDeal;

    @ApiModelProperty("设计污水排水能力(m3/s)")
    @Excel(name = "设计污水排水能力(m³/s)", orderNum = "9")
    private String sewageDeal;

    @ApiModelProperty("进水池最高水位")
    @Excel(name = "进水池最高水位(m)", orderNum = "10")
    private String highLevelIntake;

    @ApiModelProperty("出水池最高水位")
    @Excel(name = "出水池最高水位(m)", orderNum = "11")
    private String highLevelOuttake;

    @ApiModelProperty("设计暴雨重现期")
    @Excel(name = "设计暴雨重现期", orderNum = "12")
    private String stormPeriod;

    @ApiModelProperty("设施状态")
    @Excel(name = "设施状态", orderNum = "13")
    private String state;

    @ApiModelProperty("联系电话")
    @Excel(name = "联系电话", orderNum = "14")
    private String tel;

    @ApiModelProperty("权属单位")
    @Excel(name = "权属单位", orderNum = "15")
    private String ownershipUnit;

    @ApiModelProperty("探测单位")
    @Excel(name = "探测单位", orderNum = "16")
    private String detectionUnit;


    @ApiModelProperty("地址")
    @Excel(name = "地址", orderNum = "2")
    private String address;

    @Excel(name = "地面高程(m)", orderNum = "3")
    @ApiModelProperty("地面高程")
    private String z;

    /**
     * Column position comes from orderNum, not from where a field is declared. With "0", the
     * station code is the first column, ahead of name (1) and address (2), even though it is
     * declared near the end.
     */
    @ApiModelProperty("泵站编号")
    @Excel(name = "泵站编号", orderNum = "0")
    private String code;

    @ApiModelProperty("探测日期")
    private LocalDateTime detectDate;

    @ApiModelProperty("探测日期转换")
    @Excel(name = "探测日期",  orderNum = "17")
    private String detectDeteStr;


}
