/*
 * Maps the numeric pipe-line codes 2401 to 2404 to their Chinese names.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 管线代码
 */
@Getter
@AllArgsConstructor
public enum LineCodeEnum {
    YSG(2401, "雨水管"),
    WSG(2402, "污水管"),
    HLG(2403, "雨污合流"),
    GSG(2404, "供水管");

    private Integer id;
    private String name;

    /**
     * Returns null for a null or unknown id.
     */
    public static String getValueById(Integer id) {
        // equals runs on the constant's id, so a null argument matches nothing and returns null.
        // For example, 2402 gives 污水管.
        for (LineCodeEnum e : values()) {
            if (e.getId().equals(id)) {
                return e.getName();
            }
        }
        return null;
    }
}
