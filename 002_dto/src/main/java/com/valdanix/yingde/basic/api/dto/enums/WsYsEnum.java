/*
 * Defines three constants whose getName() returns the same text as name(), such as "WS" for WS.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import lombok.Getter;

/**
 * @ClassName WsYsEnum
 */
@Getter
public enum WsYsEnum {
    WS("WS"), YS("YS"),HS("HS");

    private String name;

    WsYsEnum(String name){
        this.name = name;
    }
}
