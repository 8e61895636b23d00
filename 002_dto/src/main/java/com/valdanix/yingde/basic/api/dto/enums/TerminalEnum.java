/*
 * Terminal type of a resource: WEB is 1 and APP is 2.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 资源终端类型
 */
@Getter
@AllArgsConstructor
public enum TerminalEnum {
    WEB(1),
    APP(2);

    private Integer type;
}
