/*
 * Excel export row for events; easypoi writes only @Excel fields, in orderNum order from 0 to 9,
 * so occurTime, limitTime and reporter are carried only to be turned into string columns.
 */
package com.valdanix.yingde.basic.api.dto.response.event;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 事件导出行, filled by copying an EventDTO.
 */
@Data
public class EventExportDTO {

    @Excel(name = "事件编号", width = 20, orderNum = "0")
    @ApiModelProperty("事件编号")
    private String code;

    @Excel(name = "事件名称", width = 20, orderNum = "1")
    @ApiModelProperty("事件名称")
    private String name;

    @Excel(name = "事件类型", width = 20, orderNum = "2")
    @ApiModelProperty("事件类型名称")
    private String typeName;

    @Excel(name = "事件等级", width = 20, orderNum = "3")
    @ApiModelProperty("事件等级名称")
    private String levelName;

    @Excel(name = "事件来源", width = 20, orderNum = "4")
    @ApiModelProperty("来源类型名称")
    private String sourceTypeName;

    @Excel(name = "事发地点", width = 20, orderNum = "5")
    @ApiModelProperty("事发地点")
    private String address;

    /**
     * EventDTO has no occurTimeStr or limitTimeStr, so a field-by-field copy from it leaves those
     * columns empty until they are set from these raw times.
     */
    @ApiModelProperty("事发时间")
    private LocalDateTime occurTime;

    @Excel(name = "事发时间", width = 20, orderNum = "6")
    @ApiModelProperty("事发时间-转换")
    private String occurTimeStr;

    @ApiModelProperty("处置时限")
    private LocalDateTime limitTime;

    @Excel(name = "处置时限", width = 20, orderNum = "7")
    @ApiModelProperty("处置时限-转换")
    private String limitTimeStr;

    @ApiModelProperty("上报人")
    private SysUserDTO reporter;

    /**
     * EventDTO has no reporterName, so this column must be filled from the reporter user object.
     */
    @Excel(name = "上报人", width = 20, orderNum = "8")
    @ApiModelProperty("上报人姓名")
    private String reporterName;

    @Excel(name = "状态", width = 20, orderNum = "9")
    @ApiModelProperty("状态名称")
    private String statusName;
}
