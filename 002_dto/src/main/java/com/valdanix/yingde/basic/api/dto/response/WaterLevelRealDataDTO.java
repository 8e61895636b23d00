/*
 * Real-time record for one monitoring point, combining its identity, contact, location and
 * installation details with its last level reading, while @Data supplies accessors and value
 * methods.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 点位实时数据
 */
@Data
public class WaterLevelRealDataDTO {
    /**
     * Without Swagger annotations, id and gisId appear in the model with no description.
     */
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
     * Both coordinates are Strings, while z below is a Double.
     */
    @ApiModelProperty(value = "经度")
    private String x;
    @ApiModelProperty(value = "纬度")
    private String y;
    private Integer gisId;
    @ApiModelProperty(value = "最后时间")
    private LocalDateTime lastLevelTime;
    @ApiModelProperty(value = "最后液位值")
    private String lastWaterLevel;
    /**
     * As a boxed Boolean it may be null.
     */
    @ApiModelProperty(value = "是否在线 0在线 1离线")
    private Boolean isOnline;
    @ApiModelProperty(value = "安装高度 ")
    private String installHeight;
    @ApiModelProperty(value = "排序")
    private Integer orderField;

    @ApiModelProperty(value = "所属窨井编号")
    private String belongPointCode;
    @ApiModelProperty(value = "绝对液位值")
    private String absLevel;
    @ApiModelProperty(value = "黄海标高值")
    private String huangLevel;
    /**
     * The annotation lists codes 1 and 2, but nothing here rejects other integers.
     */
    @ApiModelProperty(value = "类型 1超声波 2压力式")
    private Integer type;
    /**
     * Ground elevation and well bottom are Doubles, unlike the String level fields above.
     */
    @ApiModelProperty(value = "地面高程")
    private Double z;
    @ApiModelProperty(value = "井底标高")
    private Double wellDepth;
}
