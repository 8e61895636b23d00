/*
 * Carries one monitoring point's details for an API response (identity, location, ownership,
 * latest readings and alarm thresholds), with Lombok's @Data generating accessors, equals,
 * hashCode and toString.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 流量详情
 */
@Data
public class WaterFlowQualityDetailDTO {

    /**
     * The only field without an API description; as an Integer wrapper it may be null.
     */
    private Integer id;


    @ApiModelProperty("编号")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    /**
     * Coordinates are held as text, so no numeric range is enforced here.
     */
    @ApiModelProperty("经度")
    private String x;

    @ApiModelProperty("纬度")
    private String y;

    @ApiModelProperty("地址")
    private String location;

    @ApiModelProperty("所属窨井编号")
    private String belongPointCode;

    @ApiModelProperty("所属管线编号")
    private String belongLineCode;

    @ApiModelProperty("负责人")
    private String dutyPeople;

    @ApiModelProperty("联系方式")
    private String phone;

    @ApiModelProperty("gis_id")
    private Integer gisId;

    @ApiModelProperty("最后数据时间")
    private LocalDateTime lastDataTime;

    /**
     * Latest readings are text, unlike the Double daily total below, so comparing them with the
     * text thresholds needs parsing.
     */
    @ApiModelProperty("最后流量")
    private String lastFlow;

    @ApiModelProperty("最后流速")
    private String lastSpeed;

    /**
     * Per its description, false marks online and true offline, the reverse of the name; status
     * carries a separate three-way code.
     */
    @ApiModelProperty("是否在线  在线：false  离线：true")
    private Boolean online;

    @ApiModelProperty("排序")
    private Integer orderField;

    @ApiModelProperty("最后液位")
    private String lastWaterLevel;

    @ApiModelProperty("最后cod")
    private String lastCod;

    @ApiModelProperty("最后浊度")
    private String lastTurbidity;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("当日流量")
    private Double todayFlow;

    @ApiModelProperty("流量预警值")
    private String flowAlarmValue;

    @ApiModelProperty("cod预警下限")
    private String codAlarmLimit;

    @ApiModelProperty("cod预警上限")
    private String codAlarmUpper;

    @ApiModelProperty("浊度预警下限")
    private String turbidityAlarmLimit;

    @ApiModelProperty("浊度预警上限")
    private String turbidityAlarmUpper;

    @ApiModelProperty("状态 1在线，2离线，3报警")
    private Integer status;
}
