/*
 * Describes one task as an Excel row and as an API model. Only fields marked @Excel become
 * columns, placed by orderNum from 0 to 8, so the Integer codes, the LocalDateTime times and the
 * executor and target lists stay out of the sheet. Each of these has a String companion that the
 * sheet shows instead. Nothing here derives that companion, so whoever fills a row must set both.
 */
package com.valdanix.yingde.basic.api.dto.response.maintain;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * 任务导出行, filled by copying a TaskDTO.
 */
@Data
public class TaskExportDTO {

    @Excel(name = "任务名称", width = 20, orderNum = "0")
    @ApiModelProperty("任务名称")
    private String name;

    @ApiModelProperty("任务类型")
    private Integer type;

    @Excel(name = "任务类型", width = 20, orderNum = "1")
    @ApiModelProperty("任务类型名称")
    private String typeName;

    @ApiModelProperty("频率类型")
    private Integer rateType;

    @Excel(name = "频率", width = 20, orderNum = "2")
    @ApiModelProperty("频率名称")
    private String rateTypeName;

    @ApiModelProperty("生效开始时间")
    private LocalDateTime effectiveTimeStart;

    @Excel(name = "开始日期", width = 20, orderNum = "3")
    @ApiModelProperty("生效开始时间-转换")
    private String effectiveTimeStartStr;

    @ApiModelProperty("生效结束时间")
    private LocalDateTime effectiveTimeEnd;

    @Excel(name = "结束日期", width = 20, orderNum = "4")
    @ApiModelProperty("生效结束时间-转换")
    private String effectiveTimeEndStr;

    @ApiModelProperty("状态")
    private Integer status;

    @Excel(name = "状态", width = 20, orderNum = "5")
    @ApiModelProperty("状态名称")
    private String statusName;

    @ApiModelProperty("执行人")
    private List<SysUserDTO> executor;

    @Excel(name = "执行人", width = 20, orderNum = "6")
    @ApiModelProperty("执行人名称")
    private String executorName;

    @ApiModelProperty("任务目标")
    private List<TaskTargetDTO> target;

    @Excel(name = "任务对象", width = 30, orderNum = "7")
    @ApiModelProperty("目标名称")
    private String targetName;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @Excel(name = "创建日期", width = 20, orderNum = "8")
    @ApiModelProperty("创建时间-转换")
    private String createTimeStr;
}
