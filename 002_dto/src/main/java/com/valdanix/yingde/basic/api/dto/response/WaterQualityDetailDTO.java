/*
 * Response data holder for one water quality station: its identity, string coordinates, contact
 * details, online status, latest ammonia nitrogen, total phosphorus, COD, pH, turbidity and
 * conductivity readings with their time, and warning bounds for four of those readings. The
 * Swagger annotations describe each field in the generated API documentation.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * Lombok generates setters, equals, hashCode and toString for every field, and getters for all
 * fields except isOnline, because getIsOnline is written by hand below.
 */
@Data
@ApiModel(value = "水质站dto")
public class WaterQualityDetailDTO {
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

    @ApiModelProperty(name = "online", value = "是否在线")
    private Boolean online;

    @ApiModelProperty(name = "isOnline", value = "是否在线(值和online相同，方便前端和其他设备在线离线字段统一)")
    private Boolean isOnline;

    @ApiModelProperty(name = "installHeight", value = "安装高度")
    private String installHeight;

    @ApiModelProperty(name = "lastNh", value = "上次氨氮")
    private String lastNh;

    @ApiModelProperty(name = "lastP", value = "上次总磷")
    private String lastP;

    @ApiModelProperty(name = "lastCod", value = "上次cod")
    private String lastCod;

    @ApiModelProperty(name = "lastPh", value = "上次ph")
    private String lastPh;

    @ApiModelProperty(value = "最后浊度")
    private String lastTurbidity;

    @ApiModelProperty(value = "最后电导率")
    private String lastConductivity;

    @ApiModelProperty(name = "lastDataTime", value = "上次数据时间")
    private LocalDateTime lastDataTime;

    private Long lastDataTimeLong;

    @ApiModelProperty(name = "orderField", value = "排序")
    private Integer orderField;

    private Boolean isDeleteGis;

    @ApiModelProperty(value = "关联窨井编码")
    private String concatPointCode;

    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * Readings and warning bounds are all strings, so any comparison of a reading against its
     * bounds has to parse both values first.
     */
    @ApiModelProperty(value = "氨氮预警下限")
    private String nhLowerLimit;

    @ApiModelProperty(value = "氨氮预警上限")
    private String nhUpperLimit;

    @ApiModelProperty(value = "总磷预警下限")
    private String pLowerLimit;

    @ApiModelProperty(value = "总磷预警上限")
    private String pUpperLimit;

    @ApiModelProperty(value = "cod预警下限")
    private String codLowerLimit;

    @ApiModelProperty(value = "cod预警上限")
    private String codUpperLimit;

    @ApiModelProperty(value = "ph预警下限")
    private String phLowerLimit;

    @ApiModelProperty(value = "ph预警上限")
    private String phUpperLimit;

    /**
     * Returns online, not the isOnline field, so this getter always agrees with getOnline; a value
     * passed to setIsOnline is stored but never returned through this getter.
     */
    public Boolean getIsOnline() {
        return this.online;
    }
}
