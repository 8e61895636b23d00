/*
 * Holds one weighing record that is returned by the API and exported with easypoi, where orderNum
 * 0 to 8 sets the column order. Fields without an @Excel annotation are left out of the sheet.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 过重数据返回数据
 */
@Data
public class GzWeighbridgeRealDataResDTO {

    /**
     * Has neither a Swagger nor an Excel annotation, so it never becomes an exported column.
     */
    private Integer id;

    @ApiModelProperty("流水号")
    @Excel(name = "流水号", orderNum = "0")
    private String code;


    @ApiModelProperty("车号")
    @Excel(name = "车号", orderNum = "1")
    private String carCode;


    @ApiModelProperty("发货单位")
    @Excel(name = "发货单位", orderNum = "2")
    private String forwardUnit;

    @ApiModelProperty("货名")
    @Excel(name = "货名", orderNum = "3")
    private String goodName;

    @ApiModelProperty("收货单位")
    @Excel(name = "收货单位", orderNum = "4")
    private String receiveUnit;

    /**
     * The Excel headers for gross, tare and net weight state kilograms, unlike the tonnes used in
     * the daily totals.
     */
    @ApiModelProperty("毛重")
    @Excel(name = "毛重(kg)", orderNum = "5")
    private Double grossWeight;

    @ApiModelProperty("皮重")
    @Excel(name = "皮重(kg)", orderNum = "6")
    private Double tare;

    @ApiModelProperty("净重")
    @Excel(name = "净重(kg)", orderNum = "7")
    private Double netWeight;

    /**
     * The gross-weight time is kept as text for display and export.
     */
    @ApiModelProperty("毛重时间")
    @Excel(name = "毛重时间", orderNum = "8")
    private String dataTime;

    @ApiModelProperty("毛重时间戳")
    private Long dataTimeLong;

}
