/*
 * Row of a site export sheet: easypoi's @Excel gives each column its header, width and position
 * (orderNum), while @ApiModelProperty describes the same fields for Swagger.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class WaterFlowDetailExportDTO {

    @Excel(name = "站点编码", width = 20.0, orderNum = "0")
    @ApiModelProperty(value = "编码")
    private String code;

    @Excel(name = "站点名称", width = 20.0, orderNum = "1")
    @ApiModelProperty(value = "名称")
    private String name;

    @Excel(name = "地址", width = 20.0, orderNum = "2")
    @ApiModelProperty(value = "地址")
    private String location;

    /**
     * orderNum 5 and 6 put these two columns after the contact columns, so the sheet reads code,
     * name, address, duty person, phone, shaft, pipe segment, not in field order.
     */
    @Excel(name = "安装窨井", width = 20.0, orderNum = "5")
    @ApiModelProperty(value = "所属窨井编码")
    private String belongPointCode;

    @Excel(name = "安装管段", width = 20.0, orderNum = "6")
    @ApiModelProperty(value = "所属管线编码")
    private String belongLineCode;

    @Excel(name = "负责人", width = 20.0, orderNum = "3")
    @ApiModelProperty(value = "负责人")
    private String dutyPeople;

    @Excel(name = "联系方式", width = 20.0, orderNum = "4")
    @ApiModelProperty(value = "联系方式")
    private String phone;
}
