/*
 * Excel export row for engineering projects, built with EasyPOI: only fields with @Excel become
 * columns, placed by orderNum from 0 to 5, each 20 wide, while Lombok @Data supplies accessors.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class EngineeringInfoExportDTO {

    @Excel(name = "工程编号", width = 20.0D,orderNum = "0")
    @ApiModelProperty("工程编号")
    private String code;

    @Excel(name = "工程名称", width = 20.0D,orderNum = "1")
    @ApiModelProperty("工程名称")
    private String projectName;

    @Excel(name = "工程性质", width = 20.0D,orderNum = "2")
    @ApiModelProperty("工程性质")
    private String projectNature;

    @ApiModelProperty("开工时间")
    private LocalDateTime projectStartTime;

    @ApiModelProperty("开工时间转化")
    @Excel(name = "开工时间", width = 20.0D,orderNum = "3")
    private String projectStartTimeStr;

    @ApiModelProperty("竣工时间")
    private LocalDateTime projectEndTime;

    @ApiModelProperty("竣工时间转化")
    @Excel(name = "竣工时间", width = 20.0D,orderNum = "4")
    private String projectEndTimeStr;

    @Excel(name = "建设单位", width = 20.0D,orderNum = "5")
    @ApiModelProperty("建设单位")
    private String projectUnit;

}
