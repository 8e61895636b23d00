/*
 * Describes one row of a drainage-household spreadsheet export. EasyPOI's @Excel gives each field
 * its column header and its position. Columns follow orderNum, not the order of the fields: name
 * 0, type 1, inspection well 2, total use 3, self-provided 4, total discharge 5, production 6,
 * domestic 7. The Swagger annotations label the same fields for the API documentation.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString. All fields are Strings, so
 * the water quantities are carried as text.
 */
@Data
public class LqDrainageHouseholdManageResExportDTO {
    /**
     * 排水户名称
     */
    @ApiModelProperty("排水户名称")
    @Excel(name = "排水户名称",orderNum = "0")
    private String name;
    /**
     * 检查井
     */
    @ApiModelProperty("检查井")
    @Excel(name = "接入检查井",orderNum = "2")
    private String inspectionWell;
    /**
     * 自备水量
     */
    @ApiModelProperty("自备水量")
    @Excel(name = "自备水量(m³/d)",orderNum = "4")
    private String selfProvidedWater;
    /**
     * 用水总量
     */
    @ApiModelProperty("用水总量")
    @Excel(name = "用水总量(m³/d)",orderNum = "3")
    private String userTotal;
    /**
     * 排水总量
     */
    @ApiModelProperty("排水总量")
    @Excel(name = "总排水量(m³/d)",orderNum = "5")
    private String outTotal;
    /**
     * 生产污水
     */
    @ApiModelProperty("生产污水")
    @Excel(name = "生产污水量(m³/d)",orderNum = "6")
    private String createWater;

    /**
     * 生活污水
     */
    @ApiModelProperty("生活污水")
    @Excel(name = "生活污水量(m³/d)",orderNum = "7")
    private String lifeWater;

    /**
     * 排水户类型(工业类、洗车/汽修类、餐饮宾馆类、农贸市场类、居住区类、机关/办公类、学校类、医院类)
     */
    @ApiModelProperty("排水户类型(工业类、洗车/汽修类、餐饮宾馆类、农贸市场类、居住区类、机关/办公类、学校类、医院类)")
    @Excel(name = "排水户类型",orderNum = "1")
    private String type;

}
