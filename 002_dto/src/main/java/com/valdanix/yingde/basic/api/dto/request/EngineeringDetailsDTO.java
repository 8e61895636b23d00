/*
 * Holds one pipe-segment row of an engineering report, annotated for both EasyPOI and EasyExcel so
 * one object can be read from or written to a spreadsheet and described in Swagger. Lombok's @Data
 * supplies the accessors. The six text columns hold code, material, diameter, length and start and
 * end burial depth.
 */
package com.valdanix.yingde.basic.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.write.style.ColumnWidth;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ColumnWidth(value = 15)
public class EngineeringDetailsDTO {

    /**
     * Row key only, kept out of EasyExcel sheet columns.
     */
    @ExcelIgnore
    private Integer id;

    /**
     * Links the segment to its parent report and is ignored by both Excel libraries, so it is
     * never filled from a sheet and has to be set in code.
     */
    @ExcelIgnore
    @cn.afterturn.easypoi.excel.annotation.ExcelIgnore
    @ApiModelProperty(value = "报告ID")
    private  Integer infoId;

    @Excel(name = "管段编号", width = 20)
    @ExcelProperty("管段编号")
    @ApiModelProperty(value = "管段编号")
    private String lineCode;

    @Excel(name = "管段材质", width = 20)
    @ExcelProperty("管段材质")
    @ApiModelProperty(value = "管段材质")
    private String lineTexture;

    @Excel(name = "管段直径(mm)", width = 20)
    @ExcelProperty("管段直径(mm)")
    @ApiModelProperty(value = "管段直径(mm)")
    private String lineDs;

    @Excel(name = "管段长度(m)", width = 20)
    @ExcelProperty("管段长度(m)")
    @ApiModelProperty(value = "管段长度(m)")
    private String lineLength;

    @Excel(name = "起点埋深(m)", width = 20)
    @ExcelProperty("起点埋深(m)")
    @ApiModelProperty(value = "起点埋深(m)")
    private String startDeep;

    @Excel(name = "终点埋深(m)", width = 20)
    @ExcelProperty("终点埋深(m)")
    @ApiModelProperty(value = "终点埋深(m)")
    private String endDeep;

}
