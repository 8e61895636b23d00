/*
 * Carries one water-quality device's record in API responses: identity, location, contact, online
 * flag, and previous and current readings. Lombok's @Data generates the accessors, equals,
 * hashCode and toString, and the Swagger annotations document each field for the API description.
 * The class holds no logic, so every value is whatever the caller sets.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@Data
@ApiModel(value="水质数据dto")
public class WaterQualityRealDataDTO {
    @ApiModelProperty(name = "id", value = "id")
    private Integer id;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "x", value = "经度")
    private String x;

    @ApiModelProperty(name = "y", value = "纬度")
    private String y;

    @ApiModelProperty(name = "gisId", value = "gisId")
    private Integer gisId;

    @ApiModelProperty(name = "location", value = "位置")
    private String location;

    @ApiModelProperty(name = "belongPointCode", value = "所属点位")
    private String belongPointCode;

    @ApiModelProperty(name = "dutyPeople", value = "责任人")
    private String dutyPeople;

    @ApiModelProperty(name = "phone", value = "电话")
    private String phone;

    /**
     * Boxed Boolean, so null is possible alongside true and false.
     */
    @ApiModelProperty(name = "online", value = "是否在线")
    private Boolean online;

    @ApiModelProperty(name = "installHeight", value = "安装高度")
    private String installHeight;

    /**
     * Readings are kept as strings, so their format and units are whatever the producer writes;
     * nothing here parses or validates them.
     */
    @ApiModelProperty(name = "lastNh", value = "上次氨氮")
    private String lastNh;

    @ApiModelProperty(name = "lastP", value = "上次总磷")
    private String lastP;

    @ApiModelProperty(name = "lastCod", value = "上次cod")
    private String lastCod;

    @ApiModelProperty(name = "lastPh", value = "上次ph")
    private String lastPh;

    @ApiModelProperty("上次电导率")
    private String lastConductivity;

    @ApiModelProperty("上次浊度")
    private String lastTurbidity;

    @ApiModelProperty(name = "lastDo", value = "上次溶解氧")
    private String lastDo;

    @ApiModelProperty(name = "lastDataTime", value = "上次数据时间")
    private LocalDateTime lastDataTime;

    /**
     * Second form of the last data time, with no Swagger annotation; its setter does not touch
     * lastDataTime, so keeping the two in agreement is up to whoever fills the object.
     */
    private Long lastDataTimeLong;

    @ApiModelProperty(name = "orderField", value = "排序")
    private Integer orderField;

    @ApiModelProperty(value = "氨氮")
    private String nh;

    @ApiModelProperty(value = "总磷")
    private String p;

    @ApiModelProperty(value = "COD")
    private String cod;

    @ApiModelProperty(value = "pH")
    private String ph;

    @ApiModelProperty(value = "溶解氧")
    private String d;

    /**
     * Nullable Integer id; it stays null unless set.
     */
    @ApiModelProperty(value = "总水质设备id")
    private Integer waterSituQualityId;
}
