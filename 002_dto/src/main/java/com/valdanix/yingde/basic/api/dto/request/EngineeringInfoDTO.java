/*
 * Carries the header data of one engineering project: code, name, nature, dates, owner, location
 * and a pipe summary. EasyPOI and EasyExcel map it to spreadsheet columns by the Chinese header
 * names, and Swagger documents the same fields. Lombok's @Data supplies the accessors both
 * libraries use. EasyExcel uses the class-level width of 15, while EasyPOI takes each field's own
 * width.
 */
package com.valdanix.yingde.basic.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.write.style.ColumnWidth;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ColumnWidth(value = 15)
public class EngineeringInfoDTO {

    @Excel(name = "工程编号", width = 20)
    @ExcelProperty("工程编号")
    @ApiModelProperty(value = "工程编号")
    private String code;

    @Excel(name = "工程名称", width = 20)
    @ExcelProperty("工程名称")
    @ApiModelProperty(value = "工程名称")
    private String projectName;

    @Excel(name = "工程性质", width = 20)
    @ExcelProperty("工程性质")
    @ApiModelProperty(value = "工程性质")
    private String projectNature;

    /**
     * Dates are kept as plain text, so the sheet's format passes through unchanged and no date
     * parsing or checking happens here.
     */
    @Excel(name = "开工时间", width = 20)
    @ExcelProperty("开工时间")
    @ApiModelProperty(value = "开工时间")
    private String projectStartTime;

    @Excel(name = "竣工时间", width = 20)
    @ExcelProperty("竣工时间")
    @ApiModelProperty(value = "竣工时间")
    private String projectEndTime;

    @Excel(name = "建设单位", width = 20)
    @ExcelProperty("建设单位")
    @ApiModelProperty(value = "建设单位")
    private String projectUnit;

    @Excel(name = "工程地点", width = 30)
    @ExcelProperty("工程地点")
    @ApiModelProperty(value = "工程地点")
    private String projectLocation;

    @Excel(name = "修建管段", width = 20)
    @ExcelProperty("修建管段")
    @ApiModelProperty(value = "修建管段")
    private String pipeCode;

    @Excel(name = "管道类型", width = 20)
    @ExcelProperty("管道类型")
    @ApiModelProperty(value = "管道类型")
    private String pipeType;

    @Excel(name = "管道直径(mm)", width = 20)
    @ExcelProperty("管道直径(mm)")
    @ApiModelProperty(value = "管道直径(mm)")
    private String pipeDs;

    @Excel(name = "管道材质", width = 20)
    @ExcelProperty("管道材质")
    @ApiModelProperty(value = "管道材质")
    private String pipeTexture;

    /**
     * This is the only numeric column: the cell is converted to an Integer rather than kept as
     * text.
     */
    @Excel(name = "管道段数", width = 20)
    @ExcelProperty("管道段数")
    @ApiModelProperty(value = "管道段数")
    private Integer pipeCount;

    @Excel(name = "管道长度(m)", width = 20)
    @ExcelProperty("管道长度(m)")
    @ApiModelProperty(value = "管道长度(m)")
    private String pipeLength;

    /**
     * Free-text construction content, given the wider 30 column like the location.
     */
    @Excel(name = "建设内容", width = 30)
    @ExcelProperty("建设内容")
    @ApiModelProperty(value = "建设内容")
    private String result;

}
