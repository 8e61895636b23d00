/*
 * Carries one water-level monitoring point, with its location, contact, thresholds and latest
 * reading, both as an API response model and as an Excel export row. Lombok @Data generates the
 * accessors, and fields marked @Excel become export columns with a header and width 20. Fields
 * marked @ExcelIgnore get no column. Online state lives in isOnline, and getOnline mirrors it for
 * callers that read online.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;
import cn.afterturn.easypoi.excel.annotation.ExcelIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class WaterLevelDetailDTO {
    @ExcelIgnore
    private Integer id;
    @Excel(name = "编号", width = 20)
    @ApiModelProperty(value = "编号")
    private String code;
    @Excel(name = "名称", width = 20)
    @ApiModelProperty(value = "名称")
    private String name;
    @Excel(name = "所属窨井编码", width = 20)
    @ApiModelProperty(value = "所属窨井编码")
    private String belongPointCode;
    @Excel(name = "负责人", width = 20)
    @ApiModelProperty(value = "负责人")
    private String dutyPeople;
    @Excel(name = "联系方式", width = 20)
    @ApiModelProperty(value = "联系方式")
    private String phone;
    @Excel(name = "地址", width = 20)
    @ApiModelProperty(value = "地址")
    private String location;
    /**
     * Longitude and latitude are kept as text, so nothing here checks their format or range.
     */
    @Excel(name = "经度", width = 20)
    @ApiModelProperty(value = "经度")
    private String x;
    @Excel(name = "纬度", width = 20)
    @ApiModelProperty(value = "纬度")
    private String y;
    @Excel(name = "安装高度", width = 20)
    @ApiModelProperty(value = "安装高度 ")
    private String installHeight;
    @ExcelIgnore
    @ApiModelProperty(value = "排序 ")
    private Integer orderField;
    @ExcelIgnore
    private Integer gisId;
    @ExcelIgnore
    private Boolean isDeleteGis;
    @ExcelIgnore
    @ApiModelProperty(value = "最后时间")
    private LocalDateTime lastLevelTime;
    @ExcelIgnore
    @ApiModelProperty(value = "最后液位值")
    private String lastWaterLevel;
    /**
     * Because this is a Boolean wrapper, Lombok names its getter getIsOnline, which is the name
     * getOnline calls below.
     */
    @ExcelIgnore
    @ApiModelProperty(value = "是否在线 0在线 1离线")
    private Boolean isOnline;
    /**
     * 是否在线 0在线 1离线  前端统一 值同isOnline
     */
    @ExcelIgnore
    @ApiModelProperty(value = "是否在线 0在线 1离线  前端统一 值同isOnline")
    private Boolean online;

    /**
     * 类型 1超声波 2压力式
     */
    @ExcelIgnore
    @ApiModelProperty(value = "类型 1超声波 2压力式")
    private Integer type;
    @ApiModelProperty(value = "绝对液位")
    private String absLevel;

    @ApiModelProperty(value = "黄海标高")
    private String huangLevel;
    @ApiModelProperty(value = "预警阈值")
    private String alarmValue;
    @ApiModelProperty(value = "满溢预警值")
    private String overflowValue;
    @ApiModelProperty(value = "备注")
    private String remark;
    @ApiModelProperty(value = "关联窨井编码")
    private String concatPointCode;

    @ApiModelProperty(value = "第一级别预警")
    private String firstLevelWarning;
    @ApiModelProperty(value = "第二级别预警")
    private String secondLevelWarning;
    @ApiModelProperty(value = "第三级别预警")
    private String thirdlyLevelWarning;

    @ApiModelProperty(value = "是否报警")
    private Boolean isAlarm;

    @ApiModelProperty(value = "状态 1在线，2离线，3报警")
    private Integer status;

    /**
     * Since this method exists, Lombok does not generate a getter for online. Reads therefore
     * return isOnline, or null when that is unset. The generated setOnline still writes the online
     * field, which this getter never reads.
     */
    public Boolean getOnline(){
       return getIsOnline();
    }


}
