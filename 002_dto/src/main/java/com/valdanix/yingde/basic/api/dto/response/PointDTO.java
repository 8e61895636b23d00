/*
 * Holds one survey point record that serves both as a spreadsheet row for EasyExcel import and
 * export and as an API model documented through Swagger. Each field marked with ExcelProperty is a
 * column headed by the given Chinese text, while fields marked ExcelIgnore stay out of the sheet
 * but are still carried in the object.
 */
package com.valdanix.yingde.basic.api.dto.response;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.valdanix.yingde.basic.api.dto.response.geo.GeoModel;
import com.valdanix.yingde.basic.api.dto.response.geo.GeoSinPoint;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field, and these
 * accessors are what EasyExcel and the API serializer use to fill and read the object; equals
 * compares all fields, geometry included.
 */
@Data
public class PointDTO {
    /**
     * ID
     */
    @ExcelIgnore
    private Integer objectid;
    /**
     * 管点编号
     */
    @ExcelProperty(value = "管点编号")
    @ApiModelProperty(value = "管点编号")
    private String code;

    /**
     * Longitude is kept as text, like latitude, so any numeric parsing happens outside this class;
     * columns match on header text, so renaming the field keeps the sheet format while editing the
     * header string changes it.
     */
    @ExcelProperty(value = "经度")
    @ApiModelProperty(value = "经度")
    private String lon;
    /**
     * 纬度
     */
    @ExcelProperty(value = "纬度")
    @ApiModelProperty(value = "纬度")
    private String lat;
    /**
     * 管线类型
     */
    @ExcelProperty(value = "管线类型")
    @ApiModelProperty(value = "管线类型")
    private String type;
    /**
     * 地面高程(m)
     */
    @ExcelProperty(value = "地面高程(m)")
    @ApiModelProperty(value = "地面高程(m)")
    private String groundHeight;
    /**
     * 特征点类型
     */
    @ExcelProperty(value = "特征点类型")
    @ApiModelProperty(value = "特征点类型")
    private String featureType;
    /**
     * 附属物类型
     */
    @ExcelProperty(value = "附属物类型")
    @ApiModelProperty(value = "附属物类型")
    private String appendantType;
    /**
     * 井盖尺寸
     */
    @ExcelProperty(value = "井盖尺寸")
    @ApiModelProperty("井盖尺寸")
    private String wellLidSize;
    /**
     * 井盖规格
     */
    @ExcelProperty(value = "井盖规格")
    @ApiModelProperty(value = "井盖规格")
    private String wellLidScale;
    /**
     * 井盖材质
     */
    @ExcelProperty(value = "井盖材质")
    @ApiModelProperty(value = "井盖材质")
    private String wellLidTexture;
    /**
     * 井底深度
     */
    @ExcelProperty(value = "井底深度")
    @ApiModelProperty(value = "井底深度")
    private String wellDeep;
    /**
     * 权属单位
     */
    @ExcelProperty(value = "权属单位")
    @ApiModelProperty(value = "权属单位")
    private String ownershipUnit;
    /**
     * 探测单位
     */
    @ExcelProperty(value = "探测单位")
    @ApiModelProperty(value = "探测单位")
    private String detectUnit;
    /**
     * 探测日期
     */
    @ExcelProperty(value = "探测日期")
    @ApiModelProperty(value = "探测日期")
    private LocalDateTime detectDate;
    /**
     * 所在道路
     */
    @ExcelProperty(value = "所在道路")
    @ApiModelProperty(value = "所在道路")
    private String roadName;
    /**
     * 备注
     */
    @ExcelProperty(value = "备注")
    @ApiModelProperty(value = "备注")
    private String remark;
    /**
     * 阈值
     */
    @ExcelIgnore
    @ApiModelProperty(value = "阈值")
    private String thresholdValue;

    /**
     * A point geometry that appears in API responses but, being ExcelIgnore, is never written to
     * or read from a spreadsheet.
     */
    @ExcelIgnore
    @ApiModelProperty(value = "地理信息")
    private GeoModel<GeoSinPoint> geometry;
}
