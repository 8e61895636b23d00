/*
 * Response wrapper holding counts of finished and unfinished task executions plus the execution
 * records, with Lombok-generated chainable accessors.
 */
package com.valdanix.yingde.basic.api.dto.response.maintain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ApiModel(value = "TaskExecutorRecordWarpDTO",description = "任务执行包装DTO")
public class TaskExecutorRecordWarpDTO {

    @ApiModelProperty(value = "已完成数量")
    private Integer endNum;

    @ApiModelProperty(value = "未完成数量")
    private Integer executingNum;

    @ApiModelProperty(value = "巡查记录")
    List<TaskExecutorRecordDTO> records;
}
