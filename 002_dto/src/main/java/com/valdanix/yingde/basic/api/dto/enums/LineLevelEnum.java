/*
 * Maps a pipe line's level id (1 main, 2 secondary, 3 branch) to its Chinese name and back. The
 * fields are final, so a constant's id and name cannot change.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import cn.hutool.core.util.StrUtil;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum LineLevelEnum {

    ONE(1, "主管线"),
    TWO(2, "次管线"),
    THREE(3, "支管线");

    private final Integer id;
    private final String name;

    public static Integer getKeyByValue(String value) {
        if (StrUtil.isBlank(value)) {
            return null;
        }
        for (LineLevelEnum l : LineLevelEnum.values()) {
            if (l.getName().equals(value)) {
                return l.getId();
            }
        }
        return null;
    }

    /**
     * A null key returns null at once; an id outside 1 to 3, such as 0, falls through the loop and
     * also returns null.
     */
    public static String getValueByKey(Integer key) {
        if (key == null) {
            return null;
        }
        for (LineLevelEnum l : LineLevelEnum.values()) {
            if (l.getId().equals(key)) {
                return l.getName();
            }
        }
        return null;
    }
}
