/*
 * Row model for spreadsheets of branch pipes along a main pipe, one row per branch. Each field has
 * both an EasyPOI @Excel mapping and an EasyExcel @ExcelProperty mapping with the same header
 * text, so either library reads or writes the same 14 columns. fixedIndex pins those columns to
 * positions 0 through 13 in field order.
 */
package com.valdanix.yingde.basic.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.write.style.ColumnWidth;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * Default width of 15 for EasyExcel output; EasyPOI uses the width 20 set on each field instead.
 */
@Data
@ColumnWidth(15)
public class CctvBranchPipeImportDTO {
    /**
     * 序号
     */
    @Excel(name ="序号",width = 20,fixedIndex = 0)
    @ExcelProperty(value = "序号")
    @ApiModelProperty(value = "序号")
    private Integer xuhao;

    /**
     * 主管编号
     */
    @Excel(name ="主管编号",width = 20,fixedIndex = 1)
    @ExcelProperty(value = "主管编号")
    @ApiModelProperty(value = "主管编号")
    private String mainLineCode;

    /**
     * 支管方位
     */
    @Excel(name ="支管方位",width = 20,fixedIndex = 2)
    @ExcelProperty(value = "支管方位")
    @ApiModelProperty(value = "支管方位")
    private String branchLineLocation;

    /**
     * 支管井位
     */
    @Excel(name ="支管井位",width = 20,fixedIndex = 3)
    @ExcelProperty(value = "支管井位")
    @ApiModelProperty(value = "支管井位")
    private String branchPointLocation;

    /**
     * 支管编号
     */
    @Excel(name ="支管编号",width = 20,fixedIndex = 4)
    @ExcelProperty(value = "支管编号")
    @ApiModelProperty(value = "支管编号")
    private String branchLineCode;

    /**
     * 支管管径
     */
    @Excel(name ="支管管径",width = 20,fixedIndex = 5)
    @ExcelProperty(value = "支管管径")
    @ApiModelProperty(value = "支管管径")
    private String branchDs;

    /**
     * 支管管材
     */
    @Excel(name ="支管管材",width = 20,fixedIndex = 6)
    @ExcelProperty(value = "支管管材")
    @ApiModelProperty(value = "支管管材")
    private String branchTexture;

    /**
     * 是否接入
     */
    @Excel(name ="有否接入",width = 20,fixedIndex = 7)
    @ExcelProperty(value = "有否接入")
    @ApiModelProperty(value = "有否接入")
    private String isJoin;

    /**
     * 接入管种
     */
    @Excel(name ="接入管种",width = 20,fixedIndex = 8)
    @ExcelProperty(value = "接入管种")
    @ApiModelProperty(value = "接入管种")
    private String joinPipe;

    /**
     * Header text must match the sheet exactly, full-width brackets included, for columns matched
     * by name.
     */
    @Excel(name ="排水户（有填写）",width = 20,fixedIndex = 9)
    @ExcelProperty(value = "排水户（有填写）")
    @ApiModelProperty(value = "排水户（有填写）")
    private String drainAwayWater;

    /**
     * Per its header, filled when the branch has no connection. It pairs with isJoin and with
     * drainAwayWater, which is filled when there is one.
     */
    @Excel(name ="封头情况（无填写）",width = 20,fixedIndex = 10)
    @ExcelProperty(value = "封头情况（无填写）")
    @ApiModelProperty(value = "封头情况（无填写）")
    private String headPlate;

    @Excel(name ="超标排水情况",width = 20,fixedIndex = 11)
    @ExcelProperty(value = "超标排水情况")
    @ApiModelProperty(value = "超标排水情况")
    private String overproof;

    @Excel(name ="水位情况",width = 20,fixedIndex = 12)
    @ExcelProperty(value = "水位情况")
    @ApiModelProperty(value = "水位情况")
    private String waterLevel;

    /**
     * Last column, at index 13; a new column would take index 14 after it.
     */
    @Excel(name ="备注",width = 20,fixedIndex = 13)
    @ExcelProperty(value = "备注")
    @ApiModelProperty(value = "备注")
    private String remark;
}
