/*
 * Carries one real-time alarm record to API callers: the station that raised it, the measured
 * factor with its threshold and actual value, the alarmed entity and the alarm time. Lombok's
 * @Data generates accessors, equals, hashCode and toString, and the Swagger annotations supply
 * field descriptions. The two alarm flags are Boolean wrappers, so Lombok names their getters
 * getIsAlarmUpper and getIsAlarmLower, and they may be null.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 实时预警dto
 *
 */
@Data
public class RealAlarmDTO  {


    private Integer id;

    /**
     * 站点id
     */
    @ApiModelProperty("站点id")
    private Integer stationId;

    /**
     * 站点名称
     */
    @ApiModelProperty("站点名称")
    private String stationName;

    /**
     * 站点code
     */
    @ApiModelProperty("站点code")
    private String stationCode;

    /**
     * 站点类型 1液位 2流量 3雨量 4水质 10井盖
     */
    @ApiModelProperty("站点类型 1液位 2流量 3雨量 4水质 10井盖 ")
    private Integer stationType;


    /**
     * 因子名称
     */
    @ApiModelProperty("因子名称")
    private String factorName;

    /**
     * 因子警戒值
     */
    @ApiModelProperty("因子警戒值")
    private String  factorAlarmValue;
    /**
     * 因子实际值
     */
    @ApiModelProperty("因子实际值")
    private String  factorDataValue;

    /**
     * 因子预警类型
     */
    @ApiModelProperty("因子预警类型")
    private Integer factorAlarmType;

    /**
     * 因子预警类型名称
     */
    @ApiModelProperty("因子预警类型名称")
    private String factorAlarmTypeName;

    /**
     * 因子数据时间
     */
    @ApiModelProperty("因子数据时间")
    private LocalDateTime factorDataTime;

    /**
     * 因子数据时间戳
     */
    @ApiModelProperty("因子数据时间戳")
    private Long factorDataTimeLong;

    /**
     * 预警内容
     */
    @ApiModelProperty("预警内容")
    private String alarmContent;

    /**
     * 预警周期id
     */
    @ApiModelProperty("预警周期id")
    private Integer alarmCycleId;

    /**
     * 因子单位
     */
    @ApiModelProperty("因子单位")
    private String factorUnit;

    /**
     * 预警对象类型 1:窨井 2：管段 3:水质站 6:井盖
     */
    @ApiModelProperty("预警对象类型 1:窨井 2：管段 3:水质站 6:井盖")
    private Integer entityType;

    /**
     * 预警对象编号
     */
    @ApiModelProperty("预警对象编号")
    private String entityCode;

    /**
     * 预警时间
     */
    @ApiModelProperty("预警时间")
    private LocalDateTime alarmTime;

    /**
     * These three strings have no description annotation; Lombok still generates getX, setX and
     * matching accessors for the other two.
     */
    private String x;
    private String y;
    private String location;

    /**
     * 是否超上限预警
     */
    @ApiModelProperty("是否超上限预警")
    private Boolean isAlarmUpper;

    /**
     * 是否超下限预警
     */
    @ApiModelProperty("是否超下限预警")
    private Boolean isAlarmLower;

    /**
     * 事件类型
     */
    @ApiModelProperty("事件类型")
    private Integer evnetType;
}
