package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * <p>
 * 描述 ：污水厂导出
 * </p>
 */
@Data
public class GzSewageTreatmentPlantDataExportDTO {

    /**
     * 时间
     */
    @ApiModelProperty("时间")
    private LocalDateTime dataTime;

    /**
     * 时间
     */
    @ApiModelProperty("时间转化")
    @Excel(name = "时间", orderNum = "0")
    private String dataTimeStr;

    /**
     * 进水瞬时量
     */
    @ApiModelProperty("进水瞬时量")
    @Excel(name = "进水瞬时量(Nm³/h)", orderNum = "1")
    private String inInstantaneousQuantity;

    /**
     * 进水累计量
     */
    @ApiModelProperty("进水累计量")
    @Excel(name = "进水累计量(Nm³)", orderNum = "2")
    private String inTotal;

    /**
     * 进水cod
     */
    @ApiModelProperty("进水cod")
    @Excel(name = "进水COD(mg/L)", orderNum = "3")
    private String inCod;

    /**
     * 进水nh3n
     */
    @ApiModelProperty("进水nh3n")
    @Excel(name = "进水NH3-N(mg/L)", orderNum = "4")
    private String inNh3N;

    /**
     * 进水总磷
     */
    @ApiModelProperty("进水总磷")
    @Excel(name = "进水总磷(mg/L)", orderNum = "5")
    private String inP;

    /**
     * 进水悬浮物
     */
    @ApiModelProperty("进水悬浮物")
    @Excel(name = "进水悬浮物(mg/L)", orderNum = "6")
    private String inSuspendSolids;

    /**
     * 进水大肠菌群
     */
    @ApiModelProperty("进水大肠菌群")
    @Excel(name = "进水大肠菌群(个/L)", orderNum = "7")
    private String inColiformGroup;

    /**
     * 进水ph
     */
    @ApiModelProperty("进水ph")
    @Excel(name = "进水PH值", orderNum = "8")
    private String inPh;

    /**
     * 进水水温
     */
    @ApiModelProperty("进水水温")
    @Excel(name = "进水水温(℃)", orderNum = "9")
    private String inTemperature;

    /**
     * 出水瞬时量
     */
    @ApiModelProperty("出水瞬时量")
    @Excel(name = "出水瞬时量(Nm³/h)", orderNum = "10")
    private String outInstantaneousQuantity;

    /**
     * 出水累计量
     */
    @ApiModelProperty("出水累计量")
    @Excel(name = "出水累计量(Nm³)", orderNum = "11")
    private String outTotal;

    /**
     * 出水cod
     */
    @ApiModelProperty("出水cod")
    @Excel(name = "出水COD(mg/L)", orderNum = "12")
    private String outCod;

    /**
     * 出水nh3n
     */
    @ApiModelProperty("出水nh3n")
    @Excel(name = "出水NH3-N(mg/L)", orderNum = "13")
    private String outNh3N;

    /**
     * 出水总磷
     */
    @ApiModelProperty("出水总磷")
    @Excel(name = "出水总磷(mg/L)", orderNum = "14")
    private String outP;

    /**
     * 出水悬浮物
     */
    @ApiModelProperty("出水悬浮物")
    @Excel(name = "出水悬浮物(mg/L)", orderNum = "15")
    private String outSuspendSolids;

    /**
     * 出水大肠菌群
     */
    @ApiModelProperty("出水大肠菌群")
    @Excel(name = "出水大肠菌群(个/L)", orderNum = "16")
    private String outColiformGroup;

    /**
     * 出水ph
     */
    @ApiModelProperty("出水ph")
    @Excel(name = "出水PH值", orderNum = "17")
    private String outPh;

    /**
     * 出水水温
     */
    @ApiModelProperty("出水水温")
    @Excel(name = "出水水温(℃)", orderNum = "18")
    private String outTemperature;

    /**
     * 检查员
     */
    @ApiModelProperty("检查员")
    @Excel(name = "检查员", orderNum = "19")
    private String inspector;
    /**
     * 记录员
     */
    @ApiModelProperty("记录员")
    @Excel(name = "记录员", orderNum = "20")
    private String recorder;
    /**
     * 备注
     */
    @ApiModelProperty("备注")
    @Excel(name = "备注", orderNum = "21")
    private String remake;
}
