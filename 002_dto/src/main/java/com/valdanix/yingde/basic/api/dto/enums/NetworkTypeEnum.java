/*
 * Two-way lookup between the network type ids 1 and 2 and their Chinese names.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import cn.hutool.core.util.StrUtil;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 供排水管网类型
 */
@Getter
@AllArgsConstructor
public enum NetworkTypeEnum {
    GS(1, "供水管网"),
    PS(2, "排水管网");

    private Integer id;
    private String name;

    /**
     * Blank or unknown input returns null.
     */
    public static Integer getKeyByValue(String value) {
        // Blank input returns early. Names must match exactly, so "排水管网" gives 2, but the same
        // text with spaces around it gives null.
        if (StrUtil.isBlank(value)) {
            return null;
        }
        for (NetworkTypeEnum e : values()) {
            if (e.getName().equals(value)) {
                return e.getId();
            }
        }
        return null;
    }

    /**
     * Null or unknown key returns null.
     */
    public static String getValueByKey(Integer key) {
        // equals runs on the constant's id, so a null key matches nothing and returns null.
        for (NetworkTypeEnum e : values()) {
            if (e.getId().equals(key)) {
                return e.getName();
            }
        }
        return null;
    }
}
