/*
 * Holds one pipe point row for an EasyPoi Excel export, where each @Excel field becomes a column
 * headed by its name and 20 units wide. Columns are placed by orderNum, not by declaration order,
 * so the sheet runs from point code (0) and road (1) through to detection date (9).
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class HsPointDetailExportDTO {

    /**
     * orderNum 2 makes this the third column, after point code and road, even though it is
     * declared first.
     */
    @Excel(name = "管线类型",width = 20.0, orderNum = "2")
    @ApiModelProperty(value = "管线性质")
    private String netType;

    @Excel(name = "管点编号",width = 20.0, orderNum = "0")
    @ApiModelProperty(value = "外业点号")
    private String code;

    /**
     * Ground elevation is kept as a String, so the sheet shows the text exactly as it was set.
     */
    @Excel(name = "地面高程(m)",width = 20.0, orderNum = "3")
    @ApiModelProperty(value = "地面高程")
    private String z;

    @Excel(name = "特征点类型",width = 20.0, orderNum = "4")
    @ApiModelProperty(value = "特征点")
    private String feature;

    @Excel(name = "附属物类型",width = 20.0, orderNum = "5")
    @ApiModelProperty(value = "附属物类型")
    private String appendant;

    @Excel(name = "井盖尺寸(mm*mm)",width = 20.0, orderNum = "6")
    @ApiModelProperty(value = "井盖规格")
    private String wellScale;

    @Excel(name = "井盖材质",width = 20.0, orderNum = "7")
    @ApiModelProperty(value = "井盖材质")
    private String wellTexture;

    @Excel(name = "井底深度",width = 20.0, orderNum = "8")
    @ApiModelProperty(value = "井底深")
    private String wellDeep;

    @Excel(name = "所在道路",width = 20.0, orderNum = "1")
    @ApiModelProperty(value = "道路名")
    private String roadName;

    @ApiModelProperty(value = "探测日期")
    private LocalDateTime detectDate;

    @ApiModelProperty(value = "探测日期转换")
    @Excel(name = "探测日期",width = 20.0, orderNum = "9")
    private String detectDateStr;

}
