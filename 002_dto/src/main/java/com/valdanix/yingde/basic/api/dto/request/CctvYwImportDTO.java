/*
 * Holds one spreadsheet row. Each field is bound to a column by its header text twice: once
 * through @Excel for EasyPoi and once through @ExcelProperty for EasyExcel, so either library maps
 * the same sheet. Lombok @Data generates the getters and setters both libraries use.
 */
package com.valdanix.yingde.basic.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.write.style.ColumnWidth;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ColumnWidth(15)
public class CctvYwImportDTO {

    @Excel(name = "序号", width = 20)
    @ApiModelProperty(value = "序号")
    @ExcelProperty(value = "序号")
    private Integer xuhao;

    @Excel(name = "管道编号", width = 20)
    @ApiModelProperty(value = "管段编号")
    @ExcelProperty(value = "管道编号")
    private String lineCode;

    @Excel(name = "管井性质", width = 20)
    @ApiModelProperty(value = "管井性质")
    @ExcelProperty(value = "管井性质")
    private String pipeWellType;

    @Excel(name = "污水管径", width = 20)
    @ApiModelProperty(value = "污水管径")
    @ExcelProperty(value = "污水管径")
    private String ds;

    @Excel(name = "接入雨水管井", width = 20)
    @ApiModelProperty(value = "接入雨水管井")
    @ExcelProperty(value = "接入雨水管井")
    private String yuPointCode;

    @Excel(name = "情况描述", width = 20)
    @ApiModelProperty(value = "情况描述")
    @ExcelProperty(value = "情况描述")
    private String describe;

    @Excel(name = "备注", width = 20)
    @ApiModelProperty(value = "备注")
    @ExcelProperty(value = "备注")
    private String remark;

}
