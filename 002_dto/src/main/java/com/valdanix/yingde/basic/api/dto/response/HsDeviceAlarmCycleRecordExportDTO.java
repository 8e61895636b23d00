/*
 * Shapes one device alarm row for Excel export. The raw alarmType code and the LocalDateTime
 * bounds are not exported, and the String fields beside them carry the display text that easypoi
 * writes in columns 0 to 4.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 设备预警列表
 */
@Data
public class HsDeviceAlarmCycleRecordExportDTO {


    @Excel(name = "监测设备", orderNum = "0")
    private String entityName;

    /**
     * Swagger lists code 1 as device offline, 2 as device fault and 3 as manhole cover movement,
     * while alarmTypeName holds the text shown in the sheet.
     */
    @ApiModelProperty("预警类型 1：设备离线 2：设备故障 3:井盖异动预警")
    private Integer alarmType;

    @Excel(name = "预警类型", orderNum = "1")
    private String alarmTypeName;

    private LocalDateTime startTime;

    @Excel(name = "预警时间", orderNum = "2")
    private String startTimeStr;

    private LocalDateTime endTime;

    @Excel(name = "结束时间", orderNum = "3")
    private String endTimeStr;

    /**
     * A preformatted duration string; nothing in this class computes it from startTime and
     * endTime.
     */
    @Excel(name = "持续时长", orderNum = "4")
    private String continueTimeStr;

}
