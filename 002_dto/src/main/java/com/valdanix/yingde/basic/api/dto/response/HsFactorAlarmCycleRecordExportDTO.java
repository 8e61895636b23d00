/*
 * Carries one alarm-cycle record for spreadsheet export. EasyPOI writes only the @Excel fields,
 * placing columns by orderNum from 0 (type) to 10 (duration), while Lombok's @Data supplies the
 * accessors the exporter reads.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class HsFactorAlarmCycleRecordExportDTO {

    @Excel(name = "监测设备", orderNum = "3")
    @ApiModelProperty(value = "站点名称")
    private String stationName;

    @ApiModelProperty(value = "站点类型 根据枚举走（StationEnum）")
    private Integer stationType;

    @Excel(name = "类型", orderNum = "0")
    @ApiModelProperty(value = "类型名称")
    private String stationTypeName;

    @Excel(name = "预警因子", orderNum = "2")
    @ApiModelProperty(value = "因子名称")
    private String factorName;

    @ApiModelProperty(value = "因子值")
    @Excel(name = "当前数值", orderNum = "4")
    private String factorValue;

    /**
     * The raw start time is not exported; the sheet shows only startTimeStr, so the caller must
     * set that string too.
     */
    @ApiModelProperty(value = "开始时间")
    private LocalDateTime startTime;

    @Excel(name = "预警时间", orderNum = "8")
    @ApiModelProperty(value = "开始时间转化")
    private String startTimeStr;

    @ApiModelProperty(value = "结束时间")
    private LocalDateTime endTime;

    @Excel(name = "结束时间", orderNum = "9")
    @ApiModelProperty(value = "结束时间转化")
    private String endTimeStr;

    @TableField("alarm_type")
    @ApiModelProperty(value = "预警类型  根据枚举走（MessageWarnTypeEnum）")
    private Integer alarmType;

    @Excel(name = "预警类型", orderNum = "7")
    @ApiModelProperty(value = "预警类型名称")
    private String alarmTypeName;

    @Excel(name = "持续时长", orderNum = "10")
    @ApiModelProperty(value = "持续时间字符串")
    private String continueTime;

    @Excel(name = "编号", orderNum = "1")
    @ApiModelProperty(value = "预警对象编号")
    private String entityCode;

    /**
     * Both limits are held as strings, so the sheet shows them exactly as set.
     */
    @Excel(name = "预警下限", orderNum = "5")
    @ApiModelProperty(value = "预警下限")
    private String factorAlarmValueLimit;

    @Excel(name = "预警上限", orderNum = "6")
    @ApiModelProperty(value = "预警上限")
    private String factorAlarmValueUpper;
}
