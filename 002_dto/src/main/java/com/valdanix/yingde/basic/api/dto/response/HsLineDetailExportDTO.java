/*
 * A row model for exporting pipe segment details to a spreadsheet with Easypoi. Each @Excel field
 * becomes one column, and its orderNum, not its place in the class, sets the column position.
 * Fields annotated only for the API docs, or marked @ExcelIgnore, stay off the sheet. Lombok @Data
 * supplies the accessors that the exporter reads.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;
import cn.afterturn.easypoi.excel.annotation.ExcelIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * Columns run from 0 through 13 across fields listed in a different order, so a new column needs
 * an orderNum that does not clash with these.
 */
@Data
public class HsLineDetailExportDTO {


    @Excel(name = "管段编号", width = 20,orderNum = "0")
    @ApiModelProperty("编号")
    private String code;

    // 管线性质
    @Excel(name = "管线类型", width = 20,orderNum = "6")
    @ApiModelProperty("管线性质")
    private String netType;

    // 起点埋深
    @Excel(name = "起点埋深(m)", width = 20,orderNum = "2")
    @ApiModelProperty("起点埋深")
    private String startDeep;

    // 终点埋深
    @Excel(name = "终点埋深(m)", width = 20,orderNum = "3")
    @ApiModelProperty("终点埋深")
    private String endDeep;

    // 起点高程
    @Excel(name = "起点高程(m)", width = 20,orderNum = "4")
    @ApiModelProperty("起点高程")
    private String startZ;

    // 终点高程
    @Excel(name = "终点高程(m)", width = 20,orderNum = "5")
    @ApiModelProperty("终点高程")
    private String endZ;

    //材质
    @Excel(name = "材质", width = 20,orderNum = "9")
    @ApiModelProperty("材质")
    private String lineTexture;

    // 埋设方式
    @Excel(name = "埋设方式", width = 20,orderNum = "10")
    @ApiModelProperty("埋设方式")
    private String layWay;

    //管径
    @Excel(name = "管径(mm)", width = 20,orderNum = "8")
    @ApiModelProperty("管径")
    private String ds;

    //线型
    @Excel(name = "线型", width = 20,orderNum = "11")
    @ApiModelProperty("线型")
    private String lineType;

    // 流向0正向1反向2双向
    @ExcelIgnore
    @ApiModelProperty("流向0正向1反向2双向")
    private Integer directionId;

    /**
     * This is set apart from directionId, which stays off the sheet, so the exported flow
     * direction is only whatever text is put here.
     */
    @Excel(name = "流向", width = 20,orderNum = "12")
    @ApiModelProperty("流向0正向1反向2双向")
    private String directionName;

    // 道路名
    @Excel(name = "所在道路", width = 20,orderNum = "1")
    @ApiModelProperty("道路名")
    private String roadName;

    //线长度
    @Excel(name = "管线长度(m)", width = 20,orderNum = "7")
    @ApiModelProperty("线长度")
    private String lineLength;

    @ApiModelProperty("探测日期")
    private LocalDateTime detectDate;

    @ApiModelProperty("探测日期转换")
    @Excel(name = "探测日期", width = 20,orderNum = "13")
    private String detectDateStr;



}
