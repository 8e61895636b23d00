/*
 * Enabled state as stored integers: UNABLE is 0, ENABLE is 1.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 启用状态
 */
@Getter
@AllArgsConstructor
public enum EnableStatusEnum {
    UNABLE(0),
    ENABLE(1);

    private Integer type;
}
