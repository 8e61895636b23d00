/*
 * Carries the detail of one pump station in an API response: design figures, live readings,
 * location and a nested pipe point detail. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString, so the class declares fields only.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * @description: 泵站详情
 */
@Data
public class LqPumpingStationDetailDTO {

    /**
     * The only field without a Swagger description, so API docs list it with no text.
     */
    private Integer id;

    @ApiModelProperty("泵站名称")
    private String name;

    @ApiModelProperty("类型")
    private String type;

    @ApiModelProperty("控制水位")
    private String controlWaterLevel;

    @ApiModelProperty("警戒水位")
    private String warningWaterLevel;

    @ApiModelProperty("泵台数")
    private String pumpTableCount;

    @ApiModelProperty(value = "设计雨水排水能力(m3/s)")
    private String rainDeal;

    @ApiModelProperty(value = "设计污水排水能力(m3/s)")
    private String sewageDeal;

    /**
     * Forebay length and width are numeric Doubles, while the depth that follows is a String.
     */
    @ApiModelProperty(value = "前池长")
    private Double forebayLength;

    @ApiModelProperty(value = "前池宽")
    private Double forebayWidth;

    @ApiModelProperty(value = "前池深")
    private String forebayDepth;

    @ApiModelProperty(value = "进水池最高水位")
    private String highLevelIntake;

    @ApiModelProperty(value = "出水池最高水位")
    private String highLevelOuttake;

    @ApiModelProperty(value = "设计暴雨重现期")
    private String stormPeriod;
    @ApiModelProperty(value = "设施状态")
    private String state;
    @ApiModelProperty(value = "联系电话")
    private String tel;
    @ApiModelProperty(value = "权属单位")
    private String ownershipUnit;
    @ApiModelProperty(value = "探测单位")
    private String detectionUnit;
    @ApiModelProperty(value = "地址")
    private String address;
    /**
     * This id and the nested detail below are separate fields; the class does not fill either one
     * from the other.
     */
    @ApiModelProperty(value = "管联管点id")
    private Integer pointId;
    @ApiModelProperty(value = "管点详情")
    private HsPointDetailDTO hsPointDetailDTO;

    @ApiModelProperty("泵站编号")
    private String code;

    @ApiModelProperty("运行台数")
    private String useCount;

    @ApiModelProperty("额定排污量")
    private String ratedDischargeCapacity;

    @ApiModelProperty("液位")
    private String level;

    /**
     * Boxed Doubles, so a missing current reading for a pump stays null rather than 0.0.
     */
    @ApiModelProperty("1#电流")
    private Double oneElectric;

    @ApiModelProperty("2#电流")
    private Double twoElectric;

    @ApiModelProperty("3#电流")
    private Double threeElectric;

    /**
     * LocalDateTime carries no time zone, so the reading time is only as meaningful as the zone
     * the producer assumes.
     */
    @ApiModelProperty("数据时间")
    private LocalDateTime dataTime;

    @ApiModelProperty("额定累计排污量")
    private String sumRatedDischargeCapacity;

    @ApiModelProperty("流量")
    private String flow;

    @ApiModelProperty("额定小时排污量")
    private String hourRatedDischargeCapacity;

    /**
     * Longitude, latitude and elevation are kept as Strings, so callers must parse them before
     * doing any calculation.
     */
    @ApiModelProperty("泵站经度")
    private String x;

    @ApiModelProperty("泵站纬度")
    private String y;

    @ApiModelProperty("高程")
    private String z;

    @ApiModelProperty("探测日期")
    private LocalDateTime detectDate;
}
