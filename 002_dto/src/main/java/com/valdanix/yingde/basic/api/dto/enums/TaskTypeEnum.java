/*
 * Defines the three task kinds, each with a type, a Chinese label and a two-letter brief.
 * getEnumByType maps a stored number back to its constant, and Jackson writes each as an object of
 * type, desc and brief.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.google.common.collect.Lists;
import com.valdanix.yingde.common.annotation.SwaggerDisplayEnum;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

/**
 * @ClassName TaskTypeEnum
 */
@SwaggerDisplayEnum
@Getter
@JsonFormat (shape = JsonFormat.Shape.OBJECT)
public enum TaskTypeEnum {

    // The names and type numbers 0 to 2 match the first three constants of MessageTaskTypeEnum.
    DAILY_INSPECTION(0, "日常巡查", "XC"),
    PIPE_MAINTAIN(1, "管网检测", "YH"),
    PIPE_REPAIR(2, "管网维修", "WX"),
    ;

    TaskTypeEnum(Integer type, String desc, String brief) {
        this.type = type;
        this.desc = desc;
        this.brief = brief;
    }

    private Integer type;

    private String desc;

    private String brief;

    /**
     * <p>根据类型获取枚举</p>
     *
     * @return com.valdanix.yingde.basic.api.dto.enums.TaskTypeEnum
     */
    public static TaskTypeEnum getEnumByType(Integer type) {
        // Null remains the result when nothing matches, as for getEnumByType(5) or a null type;
        // getEnumByType(1) returns PIPE_MAINTAIN.
        TaskTypeEnum dataTypeEnum = null;
        //获取指定的枚举
        for (TaskTypeEnum enums : TaskTypeEnum.values()) {
            if (enums.getType().equals(type)) {
                dataTypeEnum = enums;
            }
        }
        return dataTypeEnum;
    }

    public static List<TaskTypeEnum> getList() {
        List<TaskTypeEnum> list = Lists.newArrayList();
        list.addAll(Arrays.asList(TaskTypeEnum.values()));
        return list;
    }

}
