/*
 * A row model for exporting pipe segment warnings with Easypoi. The burial and refurbishment dates
 * reach the sheet only through their text fields, and the refurbishment date is computed by its
 * getter from the burial date.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class HsLineWarningExportDTO {

    @ApiModelProperty("编号")
    @Excel(name = "管段编号",orderNum = "0")
    private String code;

    /**
     * 起点埋深
     */
    @ApiModelProperty("起点埋深")
    @Excel(name = "起点埋深(m)",orderNum = "2")
    private String startDeep;

    /**
     * 终点埋深
     */
    @ApiModelProperty("终点埋深")
    @Excel(name = "终点埋深(m)",orderNum = "3")
    private String endDeep;

    /**
     * 道路名
     */
    @ApiModelProperty("道路名")
    @Excel(name = "所在道路",orderNum = "1")
    private String roadName;

    /**
     * 权属单位
     */
    @ApiModelProperty("权属单位")
    @Excel(name = "权属单位",orderNum = "6")
    private String ownershipUnit;

    /**
     * 埋设年限
     */
    @ApiModelProperty("埋设年限")
    private LocalDateTime buriedYear;

    @Excel(name = "埋设年限转化",orderNum = "4")
    private String buriedYearStr;

     /**
         * 建议翻新
         */
    @ApiModelProperty("建议翻新")
        private LocalDateTime refurbishmentYear;


    // Derived from the burial date: ten years after it, ignoring the stored field
    public LocalDateTime getRefurbishmentYear() {
        // A missing burial date gives null, so code that fills refurbishmentYearStr must allow for
        // it.
        if (buriedYear != null) {
            // plusYears moves an invalid day back, so 29 February becomes 28 February ten years
            // later.
            return buriedYear.plusYears(10);
        }

        return null;
    }

    @ApiModelProperty("建议翻新转化")
    @Excel(name = "建议翻新",orderNum = "5")
    private String refurbishmentYearStr;

}
