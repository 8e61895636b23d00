/*
 * Describes one patrol record as an Excel row: the nine @Excel fields form columns 0 to 8, while
 * startTime, endTime, the executor object and the event list are left out. The sheet shows
 * startTimeStr, endTimeStr, executorNameStr and eventNum instead, each set apart from its source.
 */
package com.valdanix.yingde.basic.api.dto.response.maintain;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.valdanix.yingde.basic.api.dto.response.event.EventDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * 每日巡查记录导出行, filled by copying a TaskExecutorRecordDTO.
 */
@Data
public class TaskPatrolRecordExportDTO {

    @Excel(name = "任务编号", width = 20, orderNum = "0")
    @ApiModelProperty("任务执行编号")
    private String code;

    @Excel(name = "任务名称", width = 20, orderNum = "1")
    @ApiModelProperty("任务名称")
    private String taskName;

    @Excel(name = "巡查对象", width = 20, orderNum = "2")
    @ApiModelProperty("执行目标名称")
    private String targetName;

    @ApiModelProperty("开始时间")
    private LocalDateTime startTime;

    @Excel(name = "开始时间", width = 20, orderNum = "3")
    @ApiModelProperty("开始时间-转化")
    private String startTimeStr;

    @ApiModelProperty("结束时间")
    private LocalDateTime endTime;

    @Excel(name = "完成时间", width = 20, orderNum = "4")
    @ApiModelProperty("结束时间-转化")
    private String endTimeStr;

    @Excel(name = "执行单位", width = 20, orderNum = "5")
    @ApiModelProperty("执行单位")
    private String executeOrganization;

    /**
     * Not a column; the executor reaches the sheet only through executorNameStr.
     */
    @ApiModelProperty("执行人")
    private SysUserDTO executor;

    @Excel(name = "执行人", width = 20, orderNum = "6")
    @ApiModelProperty("执行人-转化")
    private String executorNameStr;

    @Excel(name = "里程", width = 20, orderNum = "7")
    @ApiModelProperty("里程")
    private Double distance;

    /**
     * Not exported; column 8 shows only eventNum, and this class does not compute that count from
     * the list.
     */
    @ApiModelProperty("事件")
    private List<EventDTO> event;

    @Excel(name = "上报事件", width = 20, orderNum = "8")
    @ApiModelProperty("上报事件数量")
    private Integer eventNum;
}
