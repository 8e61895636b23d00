/*
 * Pipe point detail returned to clients and written by easypoi as a sheet row; fields with @Excel
 * become columns, while id, networkType, roadId and townshipStreetsId have no @Excel, travel only
 * as JSON, and the matching name fields carry the readable value into the sheet.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 管点详情，也是管点导出与导入模板的行。Columns follow field order; HsPointServiceImpl.exportPointTemplate
 * puts drop-downs on columns 2, 3, 4, 9, 10, 11, 14, 15 and 18, and the required headers match
 * PointExcelDetailDTO, which reads the filled template back.
 */
@Data
public class HsPointDetailDTO {

    private Integer id;

    @Excel(name = "序号", width = 10)
    @JsonIgnore
    private Integer number;

    @ApiModelProperty("物探点号")
    @Excel(name = "物探点号(必填项)", width = 20)
    private String code;

    @ApiModelProperty("供排水管网类型 1供水管网 2排水管网")
    private Integer networkType;

    @ApiModelProperty("供排水管网类型")
    @Excel(name = "供排水管网类型(必填项)", width = 20)
    private String networkTypeName;

    @ApiModelProperty("道路id")
    private Integer roadId;

    @ApiModelProperty("道路名称")
    @Excel(name = "道路名称(必填项)", width = 20)
    private String roadName;

    @ApiModelProperty("乡镇街道id")
    private Integer townshipStreetsId;

    @ApiModelProperty("乡镇街道名称")
    @Excel(name = "乡镇街道名称(必填项)", width = 20)
    private String townshipStreetsName;

    @ApiModelProperty("图上点号")
    @Excel(name = "图上点号", width = 20)
    private String mapCode;

    /**
     * Coordinates and ground elevation are Doubles, so these columns hold numbers, unlike the
     * string fields that follow.
     */
    @ApiModelProperty("X坐标")
    @Excel(name = "X坐标(必填项)", width = 20)
    private Double x;

    @ApiModelProperty("Y坐标")
    @Excel(name = "Y坐标(必填项)", width = 20)
    private Double y;

    @ApiModelProperty("地面高程")
    @Excel(name = "地面高程(m)(必填项)", width = 20)
    private Double z;

    @ApiModelProperty("特征")
    @Excel(name = "特征", width = 20)
    private String feature;

    @ApiModelProperty("附属物")
    @Excel(name = "附属物", width = 20)
    private String appendant;

    @ApiModelProperty("管点形状")
    @Excel(name = "管点形状", width = 20)
    private String wellShape;

    @ApiModelProperty("井盖规格")
    @Excel(name = "井盖规格", width = 20)
    private String wellScale;

    @ApiModelProperty("井底深")
    @Excel(name = "井底深(m)", width = 20)
    private String wellDeep;

    @ApiModelProperty("数据来源")
    @Excel(name = "数据来源", width = 20)
    private String dataSource;

    @ApiModelProperty("井盖材质")
    @Excel(name = "井盖材质", width = 20)
    private String wellTexture;

    @ApiModelProperty("版本号")
    @Excel(name = "版本号", width = 20)
    private String version;

    @ApiModelProperty("数据时间")
    @Excel(name = "数据时间", width = 20)
    private String dataTime;

    @ApiModelProperty("管线类型")
    @Excel(name = "管线类型(必填项)", width = 20)
    private String type;
}
