/*
 * Filters for task execution records: a time window, record types (0 patrol, 1 inspection, 2
 * repair) and district ids, each null unless sent.
 */
package com.valdanix.yingde.basic.api.dto.request.maintain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * 任务执行记录查询条件
 */
@Data
@ApiModel("任务执行记录查询条件")
public class TaskExecuteRecordQueryDTO {

    @ApiModelProperty("开始时间")
    private LocalDateTime start;

    @ApiModelProperty("结束时间")
    private LocalDateTime end;

    @ApiModelProperty("执行记录类型：0-巡查,1-检测,2-维修")
    private List<Integer> types;

    @ApiModelProperty("片区id")
    private List<Integer> districtIdList;
}
