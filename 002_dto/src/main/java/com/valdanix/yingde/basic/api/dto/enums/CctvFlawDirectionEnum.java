/*
 * Two directions pair numeric codes 1 and 2 with Chinese labels, readable through field-level
 * Lombok getters.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import lombok.Getter;

public enum CctvFlawDirectionEnum {
    ZX(1,"正向"),
    FX(2,"反向");

    @Getter
    private Integer type;

    @Getter
    private String value;

    CctvFlawDirectionEnum(Integer type, String value) {
        this.type = type;
        this.value = value;
    }
}
