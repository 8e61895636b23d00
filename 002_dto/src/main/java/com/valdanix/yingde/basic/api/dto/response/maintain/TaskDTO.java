/*
 * Maintenance task with its frequency, status, validity window, linked issue item, targets and
 * executors.
 */
package com.valdanix.yingde.basic.api.dto.response.maintain;

import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * 任务, copied to the Task entity on save and to TaskExportDTO on export.
 */
@Data
@ApiModel("任务")
public class TaskDTO {

    @ApiModelProperty("任务id")
    private Integer id;

    @ApiModelProperty("任务名称")
    private String name;

    @ApiModelProperty("任务类型")
    private Integer type;

    @ApiModelProperty("频率类型 0一次性 1每日 2每周 3每月 4每年")
    private Integer rateType;

    /**
     * Status 2 means expired and is separate from 0 disabled; TaskQueryDTO status 3 asks for
     * disabled and timed-out tasks together.
     */
    @ApiModelProperty("状态 0停用 1启用 2已过期")
    private Integer status;

    @ApiModelProperty("问题项id")
    private Integer issueItemId;

    @ApiModelProperty("生效开始时间")
    private LocalDateTime effectiveTimeStart;

    @ApiModelProperty("生效结束时间")
    private LocalDateTime effectiveTimeEnd;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    /**
     * Targets and executors are lists that stay null unless filled.
     */
    @ApiModelProperty("任务目标")
    private List<TaskTargetDTO> target;

    @ApiModelProperty("执行人")
    private List<SysUserDTO> executor;
}
