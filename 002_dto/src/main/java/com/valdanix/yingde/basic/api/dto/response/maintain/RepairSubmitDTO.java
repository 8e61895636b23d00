/*
 * Repair record submitted in one call: the task, record type, target and executor together with
 * start and end times, result, address and file id, fields that the start and end payloads split
 * between two requests.
 */
package com.valdanix.yingde.basic.api.dto.response.maintain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 维修记录提交
 */
@Data
@ApiModel("维修记录提交")
public class RepairSubmitDTO {

    @ApiModelProperty("任务id")
    private Integer taskId;

    @ApiModelProperty("执行记录类型：0-巡查,1-检测,2-维修")
    private Integer type;

    @ApiModelProperty("执行目标id")
    private Integer targetId;

    @ApiModelProperty("执行人id")
    private Integer executorId;

    @ApiModelProperty("开始时间")
    private LocalDateTime start;

    @ApiModelProperty("结束时间")
    private LocalDateTime end;

    @ApiModelProperty("执行结果")
    private String executeResult;

    @ApiModelProperty("地址")
    private String address;

    @ApiModelProperty("文件id")
    private String fileId;
}
