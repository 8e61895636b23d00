/*
 * Event processing status for queries: TO_DEAL is 0 and DEAL is 1.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 事件处理状态（查询用）
 */
@Getter
@AllArgsConstructor
public enum EventProcessStatusEnum {
    TO_DEAL(0),
    DEAL(1);

    private Integer status;
}
