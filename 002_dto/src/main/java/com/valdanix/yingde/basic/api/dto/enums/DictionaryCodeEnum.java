/*
 * Three dictionary codes, each storing a string identical to its constant name, returned by
 * getCode().
 */
package com.valdanix.yingde.basic.api.dto.enums;

import lombok.Getter;

@Getter
public enum DictionaryCodeEnum {
    EVENT_SOURCE("EVENT_SOURCE"),
    EVENT_TYPE("EVENT_TYPE"),
    EVENT_LEVEL("EVENT_LEVEL");

    private String code;

    DictionaryCodeEnum(String code) {
        this.code = code;
    }
}
