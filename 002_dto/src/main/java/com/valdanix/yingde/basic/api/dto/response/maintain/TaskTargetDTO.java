/*
 * Carries one target of a task, the element type of TaskExportDTO.target, as an id, a display name
 * and a type code.
 */
package com.valdanix.yingde.basic.api.dto.response.maintain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 任务目标
 */
@Data
@ApiModel("任务目标")
public class TaskTargetDTO {

    @ApiModelProperty("目标id")
    private Integer targetId;

    @ApiModelProperty("目标名称")
    private String targetName;

    @ApiModelProperty("目标类型")
    private Integer targetType;
}
