/*
 * Carries the detail of one in-situ water quality station as a flat Lombok data object, with
 * Swagger annotations describing its fields for API docs. It holds identity and location, contact
 * details, alarm limits and the latest readings, with numeric readings kept as strings. The
 * NotBlank constraints on code, name and installHeight take effect only when a caller runs Bean
 * Validation on an instance.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so two
 * instances with equal field values compare equal.
 */
@Data
@ApiModel("原位水质站dto")
public class WaterSituQualityDetailDTO {

    /**
     * Has no validation or Swagger annotation, so it may be null and does not appear in the
     * generated API model description.
     */
    private Integer id;
    /**
     * 编号
     */
    @ApiModelProperty("编号")
    @NotBlank(message = "编码不能为空")
    private String code;

    /**
     * 名称
     */
    @ApiModelProperty("名称")
    @NotBlank(message = "名称不能为空")
    private String name;

    /**
     * x经度
     */
    @ApiModelProperty("经度")
    private String x;

    /**
     * y纬度
     */
    @ApiModelProperty("纬度")
    private String y;

    /**
     * gisId
     */
    private Integer gisId;

    /**
     * 位置
     */
    @ApiModelProperty("位置")
    private String location;

    /**
     * 所属管点编号
     */
    @ApiModelProperty("所属管点编号")
    private String belongPointCode;

    /**
     * 负责人
     */
    @ApiModelProperty("负责人")
    private String dutyPeople;

    /**
     * 联系方式
     */
    @ApiModelProperty("联系方式")
    private String phone;

    /**
     * 是否离线 true离线 FALSE 在线
     */
    @ApiModelProperty("是否离线 true离线 FALSE 在线")
    private Boolean online;

    /**
     * 安装高度
     */
    @ApiModelProperty("安装高度")
    @NotBlank(message = "安装高度不能为空")
    private String installHeight;

    /**
     * 最后电导率值
     */
    @ApiModelProperty("最后电导率值")
    private String lastConductivity;

    /**
     * 最后液位值
     */
    @ApiModelProperty("最后液位值")
    private String lastWaterLevel;

    /**
     * 最后数据时间
     */
    @ApiModelProperty("最后数据时间")
    private LocalDateTime lastDataTime;


    /**
     * Nothing in this class links this to lastDataTime, and setting one leaves the other
     * unchanged.
     */
    private Long lastDataTimeLong;

    /**
     * These two fields have no annotations, so they are left out of the Swagger field descriptions
     * and may be null.
     */
    private Integer orderField;
    private String concatPointCode;

    /**
     * Optional free text with no validation constraint.
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * 电导率下限
     */
    @ApiModelProperty(value = "电导率下限")
    private String conductivityLowerLimit;

    /**
     * 电导率上限
     */
    @ApiModelProperty(value = "电导率上限")
    private String conductivityUpperLimit;

    /**
     * 窨井液位阈值
     */
    @ApiModelProperty(value = "窨井液位阈值")
    private String levelThresholdValue;

    /**
     * 窨井满溢预警值
     */
    @ApiModelProperty(value = "窨井满溢预警值")
    private String fullAlertValue;

    /**
     * last_nh
     */
    @ApiModelProperty(value = "last_nh")
    private String lastNh;

    /**
     * last_p
     */
    @ApiModelProperty(value = "last_p")
    private String lastP;

    /**
     * last_cod
     */
    @ApiModelProperty(value = "last_cod")
    private String lastCod;

    /**
     * last_do
     */
    @ApiModelProperty(value = "last_do")
    private String lastDo;

    /**
     * last_turbidity
     */
    @ApiModelProperty(value = "last_turbidity")
    private String lastTurbidity;

    /**
     * Because the type is the Boolean wrapper, Lombok names the accessors getIsAlarm and
     * setIsAlarm, and the value may be null.
     */
    @ApiModelProperty(value = "是否报警")
    private Boolean isAlarm;

    /**
     * Per its description, 1, 2 or 3, but no constraint enforces the range or agreement with
     * online and isAlarm.
     */
    @ApiModelProperty(value = "状态 1在线，2离线，3报警")
    private Integer status;

}
