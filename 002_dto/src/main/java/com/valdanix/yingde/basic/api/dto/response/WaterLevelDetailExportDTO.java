/*
 * Excel export row for liquid level stations; easypoi orders the columns by orderNum, giving code,
 * then name, then the code of the manhole the station is installed in.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 液位站导出行，字段名同液位站实体以便复制
 */
@Data
public class WaterLevelDetailExportDTO {

    @Excel(name = "站点编码", width = 20.0, orderNum = "0")
    @ApiModelProperty(value = "编码")
    private String code;

    @Excel(name = "站点名称", width = 20.0, orderNum = "1")
    @ApiModelProperty(value = "名称")
    private String name;

    @Excel(name = "安装窨井", width = 20.0, orderNum = "2")
    @ApiModelProperty(value = "所属窨井编码")
    private String belongPointCode;
}
