/*
 * Describes one drainage household row for Excel export through EasyPoi; the @Excel orderNum
 * values set the column order, not the field order, giving code, name, isKey, dealWay, address,
 * then inspectionWell. The swagger annotations document the same fields for the API.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * Every field is a plain string with no replace mapping, so values such as isKey are written to
 * the sheet as the exact text the caller sets.
 */
@Data
public class LqDrainageHouseholdResExportDTO {
    /**
     * 排水户名称
     */
    @ApiModelProperty("排水户名称")
    @Excel(name = "排水户名称",orderNum = "1")
    private String name;

    /**
     * 接入检查井
     */
    @ApiModelProperty("检查井")
    @Excel(name = "接入检查井编码",orderNum = "5")
    private String inspectionWell;

    /**
     * 重点排水户
     */
    @ApiModelProperty("是否为重点排水户")
    @Excel(name = "是否重点排水户",orderNum = "2")
    private String isKey;

    /**
     * 污水处理方式
     */
    @ApiModelProperty("污水处理方式")
    @Excel(name = "污水处理方式",orderNum = "3")
    private String dealWay;

    /**
     * 地址
     */
    @ApiModelProperty("地址")
    @Excel(name = "地址",orderNum = "4")
    private String address;


    /**
     * 排水户编号
     */
    @ApiModelProperty("排水户编号")
    @Excel(name = "排水户编号",orderNum = "0")
    private String code;
}
