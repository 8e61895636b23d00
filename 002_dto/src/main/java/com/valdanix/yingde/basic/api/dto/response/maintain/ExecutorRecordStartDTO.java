/*
 * Payload opening an execution: the task, record type (0 patrol, 1 inspection, 2 repair), target
 * and executor, plus the starting longitude and latitude.
 */
package com.valdanix.yingde.basic.api.dto.response.maintain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 开始执行任务
 */
@Data
@ApiModel("开始执行任务")
public class ExecutorRecordStartDTO {

    @ApiModelProperty("任务id")
    private Integer taskId;

    @ApiModelProperty("执行记录类型：0-巡查,1-检测,2-维修")
    private Integer type;

    @ApiModelProperty("执行目标id")
    private Integer targetId;

    @ApiModelProperty("执行人id")
    private Integer executorId;

    @ApiModelProperty("经度")
    private Double longitude;

    @ApiModelProperty("纬度")
    private Double latitude;
}
