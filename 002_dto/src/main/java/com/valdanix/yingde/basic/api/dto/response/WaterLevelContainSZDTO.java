/*
 * Response data for one water level monitoring point: its identity, contact and location details,
 * and its latest readings. Lombok's @Data generates getters, setters, equals, hashCode and
 * toString for every field.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class WaterLevelContainSZDTO {

    private Integer id;

    @ApiModelProperty(value = "编号")
    private String code;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "负责人")
    private String dutyPeople;

    @ApiModelProperty(value = "联系方式")
    private String phone;

    @ApiModelProperty(value = "地址")
    private String location;

    /**
     * Longitude and latitude are held as strings, so no numeric range checks happen here.
     */
    @ApiModelProperty(value = "经度")
    private String x;

    @ApiModelProperty(value = "纬度")
    private String y;

    private Integer gisId;

    @ApiModelProperty(value = "最后时间")
    private LocalDateTime lastLevelTime;

    /**
     * The latest readings are kept as text, so their format passes through unchanged.
     */
    @ApiModelProperty(value = "最后液位值")
    private String lastWaterLevel;

    /**
     * The Boolean wrapper can also be null, separate from true and false.
     */
    @ApiModelProperty(value = "是否在线 0在线 1离线")
    private Boolean isOnline;

    @ApiModelProperty(value = "安装高度 ")
    private String installHeight;

    @ApiModelProperty(value = "排序")
    private Integer orderField;

    /**
     * The type code is a plain Integer, so values other than 1 and 2 are not rejected here.
     */
    @ApiModelProperty(value = "类型 1超声波 2压力式 ")
    private Integer type;

    @ApiModelProperty(value = "所属窨井编号")
    private String belongPointCode;

    @ApiModelProperty(value = "综合液位")
    private String intLiquidLevel;

    @ApiModelProperty(value = "电池电压")
    private String batteryVoltage;

    @ApiModelProperty(value = "角度")
    private String angle;

    @ApiModelProperty(value = "投入式水深")
    private String inputWaterDepth;

    @ApiModelProperty(value = "超声波水位")
    private String ultrasonicWaterLevel;

    @ApiModelProperty(value = "信噪比")
    private String signalNoiseRatio;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "关联窨井编码")
    private String concatPointCode;

    @ApiModelProperty(value = "最后电导率值")
    private String lastConductivity;

    @ApiModelProperty(value = "最后充溢度")
    private String lastFullness;

}
