/*
 * Maps event level codes 0 and 1 to Chinese labels and back. Both lookups scan all constants with
 * equals, so a null or unmatched code returns null instead of throwing. getList copies the
 * constants into a fresh list. @JsonFormat OBJECT makes Jackson serialize a level as an object
 * with type and desc.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

/**
 * 事件等级枚举
 **/
@Getter
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum EventLevelEnum {
    GENERAL(0, "一般"),
    URGENT(1, "紧急");

    private Integer type;

    private String desc;

    EventLevelEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * 根据类型获取描述
     */
    public static String getDescByType(Integer type) {
        EventLevelEnum dataTypeEnum = null;
        for (EventLevelEnum enums : EventLevelEnum.values()) {
            // Integer.equals is used instead of ==, so boxed codes compare by value. A null
            // argument never matches.
            if (enums.getType().equals(type)) {
                dataTypeEnum = enums;
            }
        }
        // For example, 1 returns the label of URGENT, while 2 matches nothing and returns null.
        return null == dataTypeEnum ? null : dataTypeEnum.getDesc();
    }

    /**
     * 根据类型获取枚举
     */
    public static EventLevelEnum getEnumByType(Integer type) {
        EventLevelEnum dataTypeEnum = null;
        for (EventLevelEnum enums : EventLevelEnum.values()) {
            if (enums.getType().equals(type)) {
                dataTypeEnum = enums;
            }
        }
        return dataTypeEnum;
    }

    /**
     * 翻译列表
     */
    public static List<EventLevelEnum> getList() {
        List<EventLevelEnum> list = Lists.newArrayList();
        list.addAll(Arrays.asList(EventLevelEnum.values()));
        return list;
    }
}
