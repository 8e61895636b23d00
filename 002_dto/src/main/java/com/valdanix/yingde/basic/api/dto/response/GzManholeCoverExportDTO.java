/*
 * Excel export row for manhole covers; easypoi writes one column per @Excel field, ordered by
 * orderNum, so columns 0 to 5 run code, name, owning manhole code, longitude, latitude and
 * location.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 井盖导出行，字段名同井盖实体以便复制
 */
@Data
public class GzManholeCoverExportDTO {

    @Excel(name = "井盖编码", width = 20.0, orderNum = "0")
    @ApiModelProperty(value = "编码")
    private String code;

    @Excel(name = "井盖名称", width = 20.0, orderNum = "1")
    @ApiModelProperty(value = "名称")
    private String name;

    @Excel(name = "所属窨井", width = 20.0, orderNum = "2")
    @ApiModelProperty(value = "所属窨井编码")
    private String belongPointCode;

    /**
     * Coordinates are strings here, so the sheet shows them as text exactly as stored.
     */
    @Excel(name = "经度", width = 20.0, orderNum = "3")
    @ApiModelProperty(value = "经度")
    private String x;

    @Excel(name = "纬度", width = 20.0, orderNum = "4")
    @ApiModelProperty(value = "纬度")
    private String y;

    @Excel(name = "位置", width = 20.0, orderNum = "5")
    @ApiModelProperty(value = "位置")
    private String location;
}
