/*
 * Lombok @Data response object carrying one alarm record for a statistics cycle: the station and
 * factor involved, the alarm's time span, its thresholds, type, level and text, and the station's
 * coordinates.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 统计周期的报警信息
 */
@Data
public class HsFactorAlarmCycleRecordDTO {

    @ApiModelProperty("站点名称")
    private String stationName;

    @ApiModelProperty("站点类型 根据枚举走（StationEnum）")
    private Integer stationType;

    @ApiModelProperty("类型名称")
    private String stationTypeName;

    @ApiModelProperty("因子名称")
    private String factorName;

    @ApiModelProperty("因子值")
    private String factorValue;

    @ApiModelProperty("开始时间")
    private LocalDateTime startTime;

    /**
     * Text form of startTime; this class does not keep the two in step, so whoever fills the
     * object must set both.
     */
    @ApiModelProperty("开始时间转化")
    private String startTimeStr;

    @ApiModelProperty("结束时间")
    private LocalDateTime endTime;

    @ApiModelProperty("结束时间转化")
    private String endTimeStr;

    @ApiModelProperty("预警类型  根据枚举走（MessageWarnTypeEnum）")
    private Integer alarmType;

    @ApiModelProperty("预警类型名称")
    private String alarmTypeName;

    /**
     * Plain text, not a computed duration.
     */
    @ApiModelProperty("持续时间字符串")
    private String continueTime;

    @ApiModelProperty("预警对象编号")
    private String entityCode;

    @ApiModelProperty("预警对象类型  1:窨井 2：管段 3:水质站 4:积涝点")
    private Integer entityType;

    /**
     * Thresholds are strings like factorValue, so comparing them numerically needs parsing first.
     */
    @ApiModelProperty("预警下限")
    private String factorAlarmValueLimit;

    @ApiModelProperty("预警上限")
    private String factorAlarmValueUpper;

    @ApiModelProperty("站点编号")
    private String stationCode;

    @ApiModelProperty("预警等级")
    private Integer level;

    @ApiModelProperty("预警内容")
    private String alarmContent;

    /**
     * Coordinates are kept as strings.
     */
    @ApiModelProperty("经度")
    private String longitude;

    @ApiModelProperty("纬度")
    private String latitude;
}
