/*
 * Models one row of a pipe point import sheet. Each field binds to the column whose header equals
 * its ExcelProperty text, so the headers in a sheet must match these strings, suffixes included.
 * The ApiModelProperty notes describe the same fields for the API docs. Headers ending in (必填项)
 * mark the required columns.
 */
package com.valdanix.yingde.basic.api.dto.request;

import com.alibaba.excel.annotation.ExcelProperty;
import com.valdanix.yingde.basic.api.dto.converter.DoubleConverter;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 管点导入行
 */
@Data
public class PointExcelDetailDTO {

    /**
     * Row serial number column, with no API description.
     */
    @ExcelProperty("序号")
    private Integer number;

    @ApiModelProperty("物探点号")
    @ExcelProperty("物探点号(必填项)")
    private String code;

    @ApiModelProperty("供排水管网类型")
    @ExcelProperty("供排水管网类型(必填项)")
    private String networkTypeName;

    @ApiModelProperty("道路名称")
    @ExcelProperty("道路名称(必填项)")
    private String roadName;

    @ApiModelProperty("乡镇街道名称")
    @ExcelProperty("乡镇街道名称(必填项)")
    private String townshipStreetsName;

    @ApiModelProperty("图上点号")
    @ExcelProperty("图上点号")
    private String mapCode;

    /**
     * Only the X, Y and ground elevation columns go through DoubleConverter into Doubles; every
     * other field stays text, including well depth.
     */
    @ApiModelProperty("X坐标")
    @ExcelProperty(value = "X坐标(必填项)", converter = DoubleConverter.class)
    private Double x;

    @ApiModelProperty("Y坐标")
    @ExcelProperty(value = "Y坐标(必填项)", converter = DoubleConverter.class)
    private Double y;

    /**
     * The header includes the unit "(m)", so the sheet's column title must carry it as well.
     */
    @ApiModelProperty("地面高程")
    @ExcelProperty(value = "地面高程(m)(必填项)", converter = DoubleConverter.class)
    private Double z;

    @ApiModelProperty("特征")
    @ExcelProperty("特征")
    private String feature;

    @ApiModelProperty("附属物")
    @ExcelProperty("附属物")
    private String appendant;

    @ApiModelProperty("管点形状")
    @ExcelProperty("管点形状")
    private String wellShape;

    @ApiModelProperty("井盖规格")
    @ExcelProperty("井盖规格")
    private String wellScale;

    @ApiModelProperty("井底深")
    @ExcelProperty("井底深(m)")
    private String wellDeep;

    @ApiModelProperty("管线类型")
    @ExcelProperty("管线类型(必填项)")
    private String type;

    @ApiModelProperty("数据来源")
    @ExcelProperty("数据来源")
    private String dataSource;

    @ApiModelProperty("井盖材质")
    @ExcelProperty("井盖材质")
    private String wellTexture;

    @ApiModelProperty("版本号")
    @ExcelProperty("版本号")
    private String version;

    /**
     * The data time is kept as raw text, not parsed into a date.
     */
    @ApiModelProperty("数据时间")
    @ExcelProperty("数据时间")
    private String dataTime;
}
