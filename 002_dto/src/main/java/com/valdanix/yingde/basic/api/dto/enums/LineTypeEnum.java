/*
 * Maps a line's type id (0 non-empty pipe, 1 empty pipe, 2 connecting line inside a well) to its
 * Chinese name and back.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import cn.hutool.core.util.StrUtil;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum LineTypeEnum {
    FEI_KONG(0, "非空管"),
    KONG(1, "空管"),
    JING_NEI_LIAN(2, "井内连线");

    private Integer id;
    private String name;

    /**
     * Blank text returns null, as does any name without an exact match; e.g. "空管" yields 1.
     */
    public static Integer getKeyByValue(String value) {
        if (StrUtil.isBlank(value)) {
            return null;
        }
        for (LineTypeEnum aenum : LineTypeEnum.values()) {
            if (aenum.getName().equals(value)) {
                return aenum.getId();
            }
        }
        return null;
    }

    /**
     * Returns null for a null or unknown id.
     */
    public static String getValueByKey(Integer key) {
        if (key==null) {
            return null;
        }
        for (LineTypeEnum aenum : LineTypeEnum.values()) {
            if (aenum.getId().equals( key)) {
                return aenum.getName();
            }
        }
        return null;
    }

}
