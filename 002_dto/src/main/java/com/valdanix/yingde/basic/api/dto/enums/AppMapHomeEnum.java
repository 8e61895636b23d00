/*
 * Maps the numeric codes 0 to 5 to Chinese labels for six map layer kinds. Lookups scan every
 * constant comparing the code with equals, so a null or unknown code yields null. @JsonFormat
 * OBJECT makes Jackson write each constant as an object of its getter values (type and desc)
 * rather than its name.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

/**
 * APP地图首页枚举
 **/
@Getter
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum AppMapHomeEnum {
    /**
     * Codes are unique and follow declaration order, so a lookup matches at most one constant.
     */
    LINE(0, "管线"),
    POINT(1, "窨井"),
    WATER_LEVEL(2, "液位"),
    WATER_FLOW(3, "流量"),
    RAIN(4, "雨量"),
    WATER_QUALITY(5, "水质"),
    ;

    private Integer type;

    private String desc;

    AppMapHomeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * 根据类型获取描述
     */
    public static String getDescByType(Integer type) {
        AppMapHomeEnum dataTypeEnum = null;
        // The loop has no break and keeps the last match, which is harmless only while codes stay
        // unique.
        for (AppMapHomeEnum enums : AppMapHomeEnum.values()) {
            if (enums.getType().equals(type)) {
                dataTypeEnum = enums;
            }
        }
        return null == dataTypeEnum ? null : dataTypeEnum.getDesc();
    }

    /**
     * 根据类型获取枚举
     */
    public static AppMapHomeEnum getEnumByType(Integer type) {
        AppMapHomeEnum dataTypeEnum = null;
        for (AppMapHomeEnum enums : AppMapHomeEnum.values()) {
            if (enums.getType().equals(type)) {
                dataTypeEnum = enums;
            }
        }
        return dataTypeEnum;
    }

    /**
     * 翻译列表
     */
    public static List<AppMapHomeEnum> getList() {
        // Each call builds a new mutable list in declaration order, so callers can modify it
        // without affecting other callers.
        List<AppMapHomeEnum> list = Lists.newArrayList();
        list.addAll(Arrays.asList(AppMapHomeEnum.values()));
        return list;
    }
}
