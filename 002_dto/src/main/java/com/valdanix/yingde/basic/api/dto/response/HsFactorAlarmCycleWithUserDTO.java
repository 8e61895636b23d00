/*
 * Response data object describing one alarm cycle for a monitored factor at a station, with its
 * time span, thresholds, level and content, plus a list of user ids; Swagger annotations document
 * each field for the API.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field here.
 */
@Data
public class HsFactorAlarmCycleWithUserDTO {
    private Integer id;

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
     * Time values appear twice, as LocalDateTime and as a preformatted string; nothing here keeps
     * the pair in step.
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

    @ApiModelProperty("持续时间字符串")
    private String continueTime;

    @ApiModelProperty("预警对象编号")
    private String entityCode;

    @ApiModelProperty("预警对象类型  1:窨井 2：管段 3:水质站 4:积涝点")
    private Integer entityType;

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

    private List<Integer> userIds;

    /**
     * As Boolean wrappers, both flags may also be null, a third state beside true and false.
     */
    @ApiModelProperty("是否可处置 0不可处置,1可处置")
    private Boolean dispose;

    @ApiModelProperty("处置状态 0未处置,1已处置")
    private Boolean disposeState;
}
