/*
 * Carries the detail of one water flow monitoring station: its code, name, coordinates, address,
 * contact details, latest flow and speed readings, online status and sort order. Lombok generates
 * the accessors, equals and hashCode.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 水务流量监测站信息监测点详情
 */
@Data
public class HsWaterFlowStationDetailDTO {


    private Integer id;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    /**
     * Longitude and latitude are kept as strings in x and y.
     */
    @ApiModelProperty("经度")
    private String x;

    @ApiModelProperty("纬度")
    private String y;

    @ApiModelProperty("地址")
    private String location;

    @ApiModelProperty("负责人")
    private String dutyPeople;

    @ApiModelProperty("联系方式")
    private String phone;

    private Integer gisId;

    @ApiModelProperty("最后数据时间")
    private LocalDateTime lastDataTime;

    @ApiModelProperty("最后流量")
    private String lastFlow;

    @ApiModelProperty("最后流速")
    private String lastSpeed;


    /**
     * As described, false means online and true means offline, the reverse of what the name
     * suggests.
     */
    @ApiModelProperty("是否在线  在线：false  离线：true")
    private Boolean isOnline;
    
    @ApiModelProperty("排序")
    private Integer orderField;

    @ApiModelProperty("所属窨井")
    private String pointCode;
    @ApiModelProperty("所属管段")
    private String lineCode;


}
