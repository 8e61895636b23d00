/*
 * Carries one waterlogging monitoring point's details as a Swagger-documented response model that
 * also serves as an EasyPOI Excel row. Only the fields marked @Excel become sheet columns, each of
 * width 20: code, name, person in charge, contact, address, longitude and latitude. The id, GIS
 * fields, readings, alarm settings and status are carried in the object but left out of the sheet.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;
import cn.afterturn.easypoi.excel.annotation.ExcelIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class WaterlogMonitoringDetailDTO {

    /**
     * id
     */
    @ExcelIgnore
    private Integer id;

    /**
     * 编码
     */
    @Excel(name = "编码", width = 20)
    @ApiModelProperty(value = "编码")
    private String code;

    /**
     * 名称
     */
    @Excel(name = "名称", width = 20)
    @ApiModelProperty(value = "名称")
    private String name;

    /**
     * 负责人
     */
    @Excel(name = "负责人", width = 20)
    @ApiModelProperty(value = "负责人")
    private String dutyPeople;

    /**
     * 联系方式
     */
    @Excel(name = "联系方式", width = 20)
    @ApiModelProperty(value = "联系方式")
    private String phone;

    /**
     * 地址
     */
    @Excel(name = "地址", width = 20)
    @ApiModelProperty(value = "地址")
    private String location;

    /**
     * 经度
     */
    @Excel(name = "经度", width = 20)
    @ApiModelProperty(value = "经度")
    private String x;

    /**
     * 纬度
     */
    @Excel(name = "纬度", width = 20)
    @ApiModelProperty(value = "纬度")
    private String y;

    /**
     * Excluded from the Excel sheet, like the two fields below.
     */
    @ExcelIgnore
    private Integer gisId;

    /**
     * Also excluded from export, and it has no Swagger description.
     */
    @ExcelIgnore
    private Integer orderField;

    /**
     * A wrapper Boolean, so it may be null as well as true or false.
     */
    @ExcelIgnore
    private Boolean isDeleteGis;


    /**
     * 最后数据时间
     */
    @ApiModelProperty(value = "最后数据时间")
    private LocalDateTime lastDataTime;

    /**
     * 最后数值
     */
    @ApiModelProperty(value = "最后数值")
    private String lastDataLevel;

    /**
     * 是否在线0是1不是
     */
    @ApiModelProperty(value = "是否在线0是1不是")
    private Boolean isOnline;

    /**
     * 是否在线0是1不是 同isOnline
     */
    @ApiModelProperty(value = "是否在线0是1不是 同isOnline")
    private Boolean online;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * 预警值
     */
    @ApiModelProperty(value = "预警值")
    private String alermValue;

    /**
     * 是否开启预警  0开启  1关闭
     */
    @ApiModelProperty(value = "是否开启预警  0开启  1关闭")
    private Integer isOpenAlarm;

    /**
     * 区县
     */
    @ApiModelProperty(value = "区县")
    private String district;

    /**
     * 最后降雨量
     */
    @ApiModelProperty(value = "最后降雨量")
    private String lastDataRain;

    /**
     * 第一级别预警
     */
    @ApiModelProperty(value = "第一级别预警")
    private String firstLevelWarning;

    /**
     * 第二级别预警
     */
    @ApiModelProperty(value = "第二级别预警")
    private String secondLevelWarning;

    /**
     * 第三级别预警
     */
    @ApiModelProperty(value = "第三级别预警")
    private String thirdlyLevelWarning;

    //1在线，2离线，3报警
    @ApiModelProperty(value = "状态 1在线，2离线，3报警")
    private Integer status;
}
