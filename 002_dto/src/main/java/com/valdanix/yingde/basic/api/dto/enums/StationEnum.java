/*
 * Station type constants; FLOW is the only one.
 */
package com.valdanix.yingde.basic.api.dto.enums;

/**
 * 站点类型
 */
public enum StationEnum {
    FLOW
}
