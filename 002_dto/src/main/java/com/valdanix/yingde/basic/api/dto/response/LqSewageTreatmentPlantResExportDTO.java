/*
 * Flattened plant row for spreadsheet export through easypoi. Only fields marked @Excel become
 * columns, arranged by their orderNum rather than by their order in the class.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * <p>
 * 返回实体类
 * LqSewageTreatmentPlant
 * </p>
 */
@Data
public class LqSewageTreatmentPlantResExportDTO {

    /**
     * Column order by orderNum is code (0), name (1), type (2), dealLevel (3), then the rest, up
     * to the build date at 8.
     */
    @ApiModelProperty("污水厂名称")
    @Excel(name = "污水厂名称", orderNum = "1")
    private String name;

    @ApiModelProperty("污水处理级别")
    @Excel(name = "污水处理级别", orderNum = "3")
    private String dealLevel;
    @ApiModelProperty("处理设施类型")
    @Excel(name = "处理设施类型", orderNum = "2")
    private String type;
    /**
     * The Excel header here reads differently from the Swagger label, so the spreadsheet and API
     * docs name this column differently.
     */
    @ApiModelProperty("污水处理方法")
    @Excel(name = "污水处理方式", orderNum = "4")
    private String dealMethod;
    @ApiModelProperty("污泥处置方式")
    @Excel(name = "污泥处理方式", orderNum = "5")
    private String sludgeDealMethod;
    @ApiModelProperty("水泵台数")
    @Excel(name = "水泵台数", orderNum = "6")
    private String waterPumpCount;
    @ApiModelProperty("地址")
    @Excel(name = "地址", orderNum = "7")
    private String address;
    @ApiModelProperty("污水厂编号")
    @Excel(name = "污水厂编号", orderNum = "0")
    private String code;
    @ApiModelProperty("建成日期")
    private LocalDateTime buildDate;
    @ApiModelProperty("建成日期转换")
    @Excel(name = "建成日期", orderNum = "8")
    private String buildDateStr;

}
