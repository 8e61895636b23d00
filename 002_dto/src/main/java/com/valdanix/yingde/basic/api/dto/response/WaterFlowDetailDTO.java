/*
 * Describes one water flow monitoring station for API responses and for Excel export through
 * EasyPoi. The @Excel fields from code to phone become sheet columns of width 20 under their
 * Chinese headers, while @ExcelIgnore hides the internal id, GIS link and ordering fields. The
 * fields from lastDataTime on hold the latest readings, alarm threshold, linked line code and
 * daily flow, and carry no @Excel mark. Lombok's @Data supplies accessors.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;
import cn.afterturn.easypoi.excel.annotation.ExcelIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 水流量站点
 */
@Data
public class WaterFlowDetailDTO {

    @ExcelIgnore
    private Integer id;

    @Excel(name = "编码", width = 20)
    @ApiModelProperty("编码")
    private String code;

    @Excel(name = "名称", width = 20)
    @ApiModelProperty("名称")
    private String name;

    /**
     * Longitude and latitude are kept as strings, so no numeric range or format is checked here.
     */
    @Excel(name = "经度", width = 20)
    @ApiModelProperty("经度")
    private String x;

    @Excel(name = "纬度", width = 20)
    @ApiModelProperty("纬度")
    private String y;

    @Excel(name = "地址", width = 20)
    @ApiModelProperty("地址")
    private String location;

    @Excel(name = "所属窨井编码", width = 20)
    @ApiModelProperty("所属窨井编码")
    private String belongPointCode;

    @Excel(name = "所属管线编码", width = 20)
    @ApiModelProperty("所属管线编码")
    private String belongLineCode;

    @Excel(name = "负责人", width = 20)
    @ApiModelProperty("负责人")
    private String dutyPeople;

    @Excel(name = "联系方式", width = 20)
    @ApiModelProperty("联系方式")
    private String phone;

    @ExcelIgnore
    private Integer gisId;

    @ExcelIgnore
    private Boolean isDeleteGis;

    @ExcelIgnore
    private Integer orderField;

    /**
     * 最后数据时间
     */
    @ApiModelProperty("最后数据时间")
    private LocalDateTime lastDataTime;

    /**
     * 最后流量
     */
    @ApiModelProperty("最后流量")
    private String lastFlow;
    /**
     * 最后流速
     */
    @ApiModelProperty("最后流速")
    private String lastSpeed;

    /**
     * 最后液位
     */
    @ApiModelProperty("最后液位")
    private String lastWaterLevel;
    /**
     * 是否在线  在线：false  离线：true
     */
    @ApiModelProperty("是否在线  在线：false  离线：true")
    private Boolean isOnline;

    /**
     * 流量预警值
     */
    @ApiModelProperty("流量预警值")
    private String flowAlarmValue;
    /**
     * 关联管线编码
     */
    @ApiModelProperty("关联管线编码")
    private String concatLineCode;
    @ApiModelProperty("备注")
    private String remark;
    /**
     * 当日流量
     */
    @ApiModelProperty("当日流量")
    private Double todayFlow;

}
