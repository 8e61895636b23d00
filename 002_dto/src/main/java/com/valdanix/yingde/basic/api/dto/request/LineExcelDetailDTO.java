/*
 * Row model that binds one sheet row of pipeline records to fields through EasyExcel, matching
 * each column by the header text given in its ExcelProperty. The same fields carry Swagger
 * descriptions for the API model. Most cells stay plain strings, while numeric and date columns go
 * through the named converter classes. Lombok's Data annotation generates the accessors, equals,
 * hashCode and toString.
 */
package com.valdanix.yingde.basic.api.dto.request;

import com.alibaba.excel.annotation.ExcelProperty;
import com.valdanix.yingde.basic.api.dto.converter.DoubleConverter;
import com.valdanix.yingde.basic.api.dto.converter.IntegerConverter;
import com.valdanix.yingde.basic.api.dto.converter.LocalDateConverter;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;

import lombok.Data;

@Data
public class LineExcelDetailDTO {

    /**
     * Bound only by its header and carries no Swagger description, unlike the other fields.
     */
    @ExcelProperty("序号")
    private Integer number;

    /**
     * EasyExcel finds a column by its exact header text, so the "(必填项)" suffix is part of the
     * match, and editing a label unbinds that column.
     */
    @ApiModelProperty("管线代码")
    @ExcelProperty("管线代码(必填项)")
    private String code;

    @ApiModelProperty("管线名称")
    @ExcelProperty("管线名称(必填项)")
    private String name;

    @ApiModelProperty("供排水管网类型")
    @ExcelProperty("供排水管网类型(必填项)")
    private String networkTypeName;

    @ApiModelProperty("道路名称")
    @ExcelProperty("道路名称(必填项)")
    private String roadName;

    @ApiModelProperty("乡镇街道名称")
    @ExcelProperty("乡镇街道名称(必填项)")
    private String townshipStreetsName;

    @ApiModelProperty("线型")
    @ExcelProperty("线型")
    private String lineTypeName;

    @ApiModelProperty("起始点号")
    @ExcelProperty("起始点号(必填项)")
    private String startPoint;

    @ApiModelProperty("终点点号")
    @ExcelProperty("终点点号(必填项)")
    private String endPoint;

    /**
     * Depths are parsed to Double by DoubleConverter instead of being kept as raw cell text.
     */
    @ApiModelProperty("起点埋深")
    @ExcelProperty(value = "起点埋深(m)(必填项)", converter = DoubleConverter.class)
    private Double startDeep;

    @ApiModelProperty("终点埋深")
    @ExcelProperty(value = "终点埋深(m)(必填项)", converter = DoubleConverter.class)
    private Double endDeep;

    @ApiModelProperty("材质")
    @ExcelProperty("材质")
    private String lineTexture;

    @ApiModelProperty("埋设方式")
    @ExcelProperty("埋设方式")
    private String layWay;

    /**
     * Diameter is declared with a unit in the header but stays a String with no converter, so the
     * cell text is kept as written.
     */
    @ApiModelProperty("管径")
    @ExcelProperty("管径(mm)(必填项)")
    private String ds;

    @ApiModelProperty("断面尺寸")
    @ExcelProperty("断面尺寸")
    private String sectionSize;

    /**
     * The date pattern named in the Swagger description is documentation only; the cell is read by
     * LocalDateConverter.
     */
    @ApiModelProperty("建造年限 yyyy-MM-dd")
    @ExcelProperty(value = "建造年限", converter = LocalDateConverter.class)
    private LocalDate layDate;

    @ApiModelProperty("废弃日期 yyyy-MM-dd")
    @ExcelProperty(value = "废弃日期", converter = LocalDateConverter.class)
    private LocalDate abandonedDate;

    @ApiModelProperty("数据来源")
    @ExcelProperty("数据来源")
    private String dataSource;

    @ApiModelProperty("竣测工程编号")
    @ExcelProperty("竣测工程编号")
    private String fcsNum;

    @ApiModelProperty("采集日期")
    @ExcelProperty(value = "采集日期(必填项)", converter = LocalDateConverter.class)
    private LocalDate acquisitionDate;

    @ApiModelProperty("权属单位")
    @ExcelProperty("权属单位")
    private String ownershipUnit;

    /**
     * Counts use IntegerConverter, so these cells become Integer objects rather than text.
     */
    @ApiModelProperty("电缆条数")
    @ExcelProperty(value = "电缆条数", converter = IntegerConverter.class)
    private Integer cableNum;

    @ApiModelProperty("电压值")
    @ExcelProperty(value = "电压值", converter = IntegerConverter.class)
    private Integer voltage;

    /**
     * Pressure has no converter and is held as text.
     */
    @ApiModelProperty("压力值")
    @ExcelProperty("压力值")
    private String pressure;

    @ApiModelProperty("总孔数")
    @ExcelProperty(value = "总孔数", converter = IntegerConverter.class)
    private Integer ventNum;

    @ApiModelProperty("占用孔数")
    @ExcelProperty(value = "占用孔数", converter = IntegerConverter.class)
    private Integer holeUsed;

    @ApiModelProperty("套管尺寸")
    @ExcelProperty("套管尺寸")
    private String casingSize;

    @ApiModelProperty("流向")
    @ExcelProperty("流向(必填项)")
    private String directionName;

    @ApiModelProperty("载体性质")
    @ExcelProperty("载体性质")
    private String carrierNature;

    @ApiModelProperty("管线长度")
    @ExcelProperty(value = "管线长度(m)", converter = DoubleConverter.class)
    private Double pipeLength;

    @ApiModelProperty("管线类型")
    @ExcelProperty("管线类型(必填项)")
    private String type;

    @ApiModelProperty("备注")
    @ExcelProperty("备注")
    private String remark;

    /**
     * Version and data time are plain strings, with no date or number conversion applied.
     */
    @ExcelProperty("版本号")
    @ApiModelProperty(value = "版本号")
    private String version;

    @ExcelProperty("数据时间")
    @ApiModelProperty("数据时间")
    private String dataTime;

    @ApiModelProperty("起点高程")
    @ExcelProperty(value = "起点高程", converter = DoubleConverter.class)
    private Double startZ;

    @ApiModelProperty("终点高程")
    @ExcelProperty(value = "终点高程", converter = DoubleConverter.class)
    private Double endZ;

    /**
     * Holds the level as read from the cell; the description maps 1, 2 and 3 to main, secondary
     * and branch lines, but this class does no conversion.
     */
    @ApiModelProperty("管网级别  1 主管 2 次管 3 支管")
    @ExcelProperty("管网级别(必填项)")
    private String lineLevelName;

}
