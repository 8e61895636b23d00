/*
 * Task execution record status: EXECUTING is 0 and END is 1.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 任务执行记录状态
 */
@Getter
@AllArgsConstructor
public enum TaskExecuteRecordStatusEnum {
    EXECUTING(0),
    END(1);

    private Integer type;
}
