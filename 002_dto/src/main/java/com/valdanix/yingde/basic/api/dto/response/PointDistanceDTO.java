/*
 * Holds one surveyed inspection-well point with its well-level monitoring readings and a distance
 * in metres, with Swagger annotations describing each field. Lombok's @Data generates the
 * accessors, equals, hashCode and toString, so the class declares only fields.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class PointDistanceDTO {

    private Integer id;

    private LocalDateTime createTime;

    private LocalDateTime updateTime;

    @ApiModelProperty(value = "外业点号")
    private String code;
    /**
     * Coordinates and elevation are kept as strings, so callers must parse them before any numeric
     * use.
     */
    @ApiModelProperty(value = "经度")
    private String x;
    @ApiModelProperty(value = "纬度")
    private String y;
    @ApiModelProperty(value = "地面高程")
    private String z;
    @ApiModelProperty(value = "节点性质")
    private String nodeProperty;
    @ApiModelProperty(value = "特征点")
    private String feature;
    @ApiModelProperty(value = "附属物类型")
    private String appendant;
    @ApiModelProperty(value = "井盖类型")
    private String wellType;
    @ApiModelProperty(value = "井盖规格")
    private String wellScale;
    @ApiModelProperty(value = "井盖材质")
    private String wellTexture;
    @ApiModelProperty(value = "井底深")
    private String wellDeep;
    @ApiModelProperty(value = "道路名")
    private String roadName;
    @ApiModelProperty(value = "探测日期")
    private LocalDateTime detectDate;
    @ApiModelProperty(value = "竣工日期")
    private LocalDateTime completedDate;
    @ApiModelProperty(value = "备注")
    private String remark;
    @ApiModelProperty(value = "管线性质")
    private String netType;

    @ApiModelProperty(value = "gis id")
    private Integer gisId;
    @ApiModelProperty(value = "窨井液位阈值")
    private String levelThresholdValue;
    /**
     * The flag is inverted: 0 means the alarm is on and 1 means it is off. As a boxed Integer it
     * may also be null.
     */
    @ApiModelProperty(value = "是否开启预警  0开启  1关闭")
    private Integer isOpenAlarm;
    @ApiModelProperty(value = "最后数据时间")
    private LocalDateTime lastLevelTime;
    @ApiModelProperty(value = "最后绝对液位值")
    private String lastAbsLevel;
    @ApiModelProperty(value = "最后黄海标高值")
    private String lastHuangLevel;
    @ApiModelProperty(value = "窨井满溢预警值")
    private String fullAlertValue;

    /**
     * 关联污水厂id
     */
    @ApiModelProperty("关联污水厂id")
    private Integer sewageTreatmentId;
    /**
     * 关联排水户id
     */
    @ApiModelProperty("关联排水户id")
    private Integer drainageHouseholdId;

    /**
     * Boxed Double with no default, so it stays null unless a caller sets it.
     */
    @ApiModelProperty(value = "距离(m)")
    private Double distance;
}
