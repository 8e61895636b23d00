/*
 * Holds one row of a CCTV pipe-inspection spreadsheet. Each field is bound to a column by its
 * header text for both EasyExcel and EasyPoi, and is also described for Swagger. Lombok's @Data
 * generates the getters and setters these libraries use to fill and read a row.
 */
package com.valdanix.yingde.basic.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.write.style.ColumnWidth;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * cctv导入时对象
 * <p>
 */
@Data
@ColumnWidth(15)
public class CctvMonitorInfoImportDTO {
    @ExcelProperty("检测报告编号")
    @ApiModelProperty(value = "检测报告编号")
    @Excel(name = "检测报告编号", width = 20)
    private String code;

    /**
     * Kept as a String, so the inspection time is not parsed or checked as a date here.
     */
    @ExcelProperty("检测时间")
    @ApiModelProperty(value = "检测时间")
    @Excel(name = "检测时间", width = 20)
    private String monitorTime;

    @ExcelProperty("检测机构")
    @ApiModelProperty(value = "检测机构")
    @Excel(name = "检测机构", width =20)
    private String monitorDepartment;

    @ExcelProperty("工程名称")
    @ApiModelProperty(value = "工程名称")
    @Excel(name = "工程名称", width = 20)
    private String projectName;

    @ExcelProperty("工程地点")
    @ApiModelProperty(value = "工程地点")
    @Excel(name = "工程地点", width = 30)
    private String projectLocation;

    /**
     *
     * 解析时此项key值为：检测管段
     *
     */
    @ExcelProperty("检测管段")
    @ApiModelProperty(value = "检测管段")
    @Excel(name = "检测管段", width = 30)
    private String pipeCode;

    @ExcelProperty("管道类型")
    @ApiModelProperty(value = "管道类型")
    @Excel(name = "管道类型", width = 20)
    private String pipeType;

    /**
     * The diameter stays text, so values with units or ranges pass through unchanged.
     */
    @ExcelProperty("管道直径")
    @ApiModelProperty(value = "管道直径")
    @Excel(name = "管道直径", width = 20)
    private String pipeDs;

    @ExcelProperty("管道材质")
    @ApiModelProperty(value = "管道材质")
    @Excel(name = "管道材质", width = 20)
    private String pipeTexture;

    /**
     * This is the only Integer field in the class, so its cell must convert to a whole number,
     * while every other column is read as text.
     */
    @ExcelProperty("管道段数")
    @ApiModelProperty(value = "管道段数")
    @Excel(name = "管道段数", width = 20)
    private Integer pipeCount;

    /**
     *
     * 解析时此项key值为：管道长度(m)
     *
     */
    @ExcelProperty("管道长度(m)")
    @ApiModelProperty(value = "管道长度")
    @Excel(name = "管道长度(m)", width = 20)
    private String pipeLength;

    @ExcelProperty("检测性质")
    @ApiModelProperty(value = "检测性质")
    @Excel(name = "检测性质", width = 20)
    private String monitorProperty;

    /**
     * 解析时此项key值为：检测结论
     */
    @ExcelProperty("检测结论")
    @ApiModelProperty(value = "结论")
    @Excel(name = "检测结论", width = 30)
    private String result;
}
