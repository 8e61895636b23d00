/*
 * Maps event source codes 0 to 6 to Chinese labels. Lookups compare each constant's code with
 * equals and return null for a null or unknown code. getList returns a new list of every constant.
 * @JsonFormat OBJECT makes Jackson emit each source as an object of its type and desc instead of
 * its name.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

/**
 * 事件来源枚举
 **/

@Getter
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum EventSourceEnum {
    DEVICE_ALARM(0, "设备报警"),
    INSPECT_MAINTAIN(1, "日常巡查"),
    /**
     * Declared out of numeric order, so getList and values() yield codes 0, 1, 5, 2, 3, 4, 6.
     * Callers that need ascending codes must sort.
     */
    PIPELINE_DETECT(5, "管网检测"),
    ASSIGNED(2, "上级交办"),
    CITIZENS_REFLECT(3, "市民反映"),
    OTHER(4, "其他"),
    MONITOR_WARN(6, "监测预警");


    private Integer type;

    private String desc;

    EventSourceEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * 根据类型获取描述
     */
    public static String getDescByType(Integer type) {
        EventSourceEnum dataTypeEnum = null;
        for (EventSourceEnum enums : EventSourceEnum.values()) {
            if (enums.getType().equals(type)) {
                dataTypeEnum = enums;
            }
        }
        // For example, 5 returns the label of PIPELINE_DETECT, while 7 or null returns null.
        return null == dataTypeEnum ? null : dataTypeEnum.getDesc();
    }

    /**
     * 根据类型获取枚举
     */
    public static EventSourceEnum getEnumByType(Integer type) {
        EventSourceEnum dataTypeEnum = null;
        for (EventSourceEnum enums : EventSourceEnum.values()) {
            if (enums.getType().equals(type)) {
                dataTypeEnum = enums;
            }
        }
        return dataTypeEnum;
    }

    /**
     * 翻译列表
     */
    public static List<EventSourceEnum> getList() {
        List<EventSourceEnum> list = Lists.newArrayList();
        list.addAll(Arrays.asList(EventSourceEnum.values()));
        return list;
    }

}
