/*
 * Describes one row of a CCTV pipe-segment defect spreadsheet with seventeen text columns, mapped
 * for both EasyPOI and EasyExcel. EasyPOI binds each column by its fixedIndex position 0 to 16,
 * while EasyExcel matches the header text in @ExcelProperty, so adding or reordering a column
 * means updating both the header text and the index. EasyExcel writes columns 15 wide because of
 * the class-level @ColumnWidth, whereas EasyPOI uses the width of 20 on each field. Every value,
 * including diameters, depths, lengths and scores, is a String, so any parsing or range checks
 * happen outside this type. Lombok @Data supplies the accessors that both libraries use.
 */
package com.valdanix.yingde.basic.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;
import cn.afterturn.easypoi.excel.annotation.ExcelIgnore;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.write.style.ColumnWidth;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * cctv管段缺陷信息
 */
@Data
@ColumnWidth(15)
public class CctvFlawThinImportDTO {

    /**
     * 管段编号、
     */
    @Excel(name = "管段编号", width = 20.D, fixedIndex = 0)
    @ExcelProperty("管段编号")
    @ApiModelProperty("管段编号")
    private String cctvLineCode;

    /**
     * 管段直径
     */
    @Excel(name = "管段直径(mm)", width = 20.D, fixedIndex = 1)
    @ExcelProperty("管段直径(mm)")
    @ApiModelProperty("管段直径(mm)")
    private String ds;

    /**
     * 管段材质
     */
    @Excel(name = "管段材质", width = 20.D, fixedIndex = 2)
    @ExcelProperty("管段材质")
    @ApiModelProperty("管段材质")
    private String texture;

    /**
     * 管段类型
     */
    @Excel(name = "管段类型", width = 20.D, fixedIndex = 3)
    @ExcelProperty("管段类型")
    @ApiModelProperty("管段类型")
    private String netType;

    /**
     * 起点埋深
     */
    @Excel(name = "起点埋深(m)", width = 20.D, fixedIndex = 4)
    @ExcelProperty("起点埋深(m)")
    @ApiModelProperty("起点埋深(m)")
    private String startDeep;

    /**
     * 终点埋深
     */
    @Excel(name = "终点埋深(m)", width = 20.D, fixedIndex = 5)
    @ExcelProperty("终点埋深(m)")
    @ApiModelProperty("终点埋深(m)")
    private String endDeep;

    /**
     * 管段长度
     */
    @Excel(name = "管段长度(m)", width = 20.D, fixedIndex = 6)
    @ExcelProperty("管段长度(m)")
    @ApiModelProperty("管段长度(m)")
    private String lineLength;

    /**
     * 检测长度
     */
    @Excel(name = "检测长度(m)", width = 20.D, fixedIndex = 7)
    @ExcelProperty("检测长度(m)")
    @ApiModelProperty("检测长度")
    private String lineMonitorLength;

    /**
     * 录像文件名称
     */
    @Excel(name = "录像文件名称", width = 20.D, fixedIndex = 8)
    @ExcelProperty("录像文件名称")
    @ApiModelProperty("录像文件名称")
    private String videoPath;

    /**
     * 距离
     */
    @Excel(name = "距离(m)", width = 20.D, fixedIndex = 9)
    @ExcelProperty("距离(m)")
    @ApiModelProperty("距离(m)")
    private String thinDistance;

    /**
     * 缺陷名称代码
     */
    @Excel(name = "缺陷名称代码", width = 20.D, fixedIndex = 10)
    @ExcelProperty("缺陷名称代码")
    @ApiModelProperty("缺陷名称代码")
    private String thinCode;

    /**
     * 分值
     */
    @Excel(name = "分值", width = 20.D, fixedIndex = 11)
    @ExcelProperty("分值")
    @ApiModelProperty("分值")
    private String thinScore;

    /**
     * 等级
     */
    @Excel(name = "等级", width = 20.D, fixedIndex = 12)
    @ExcelProperty("等级")
    @ApiModelProperty("等级")
    private String thinLevel;

    /**
     * 缺陷描述
     */
    @Excel(name = "缺陷描述", width = 20.D, fixedIndex = 13)
    @ExcelProperty("缺陷描述")
    @ApiModelProperty("缺陷描述")
    private String describe;

    /**
     * 损坏状况
     */
    @Excel(name = "损坏状况", width = 20.D, fixedIndex = 14)
    @ExcelProperty("损坏状况")
    @ApiModelProperty("损坏状况")
    private String damage;

    /**
     * 修复/养护建议
     */
    @Excel(name = "修复/养护建议", width = 20.D, fixedIndex = 15)
    @ExcelProperty("修复/养护建议")
    @ApiModelProperty("修复/养护建议")
    private String repairAdjust;

    /**
     * 图片名称
     */
    @Excel(name = "图片名称", width = 20.D, fixedIndex = 16)
    @ExcelProperty("图片名称")
    @ApiModelProperty("图片名称")
    private String picPath;

    /**
     * Both ignore annotations keep x out of the sheet, so it is never read from or written to a
     * column and is only filled in by code after import.
     */
    @ExcelIgnore
    @com.alibaba.excel.annotation.ExcelIgnore
    private String x;

    /**
     * Handled the same way as x; without the EasyExcel ignore, EasyExcel would treat this
     * unannotated field as an extra column by default.
     */
    @ExcelIgnore
    @com.alibaba.excel.annotation.ExcelIgnore
    private String y;
}
