/*
 * Converts a pipe line's flow direction between its integer id, 0 to 2, and its Chinese label, in
 * either direction.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import cn.hutool.core.util.StrUtil;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum LineDirectionEnum {
    START_END(0, "起点到终点"),
    END_START(1, "终点到起点"),
    SHUANG_XINAG(2, "双向流动");

    private Integer id;
    private String value;

    public static String getValueById(Integer id) {
        if (id==null) {
            return null;
        }
        for (LineDirectionEnum direction : LineDirectionEnum.values()) {
            if (direction.id .equals( id)) {
                return direction.value;
            }
        }
        return null;
    }

    /**
     * Returns null for null, empty or whitespace-only text (hutool isBlank) and for labels without
     * an exact, case-sensitive match; e.g. "双向流动" gives 2.
     */
    public static Integer getKeyByValue(String value) {
        if (StrUtil.isBlank(value)) {
            return null;
        }
        for (LineDirectionEnum aenum : LineDirectionEnum.values()) {
            if (aenum.getValue().equals(value)) {
                return aenum.getId();
            }
        }
        return null;
    }
}
