/*
 * Redis keys for the two Ysy access tokens; each key string equals its constant's name.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 监控缓存键
 */
@Getter
@AllArgsConstructor
public enum MonitorEnum {
    WS_YSY_ACCESS_TOKEN("WS_YSY_ACCESS_TOKEN"),
    WN_YSY_ACCESS_TOKEN("WN_YSY_ACCESS_TOKEN");

    private String type;
}
