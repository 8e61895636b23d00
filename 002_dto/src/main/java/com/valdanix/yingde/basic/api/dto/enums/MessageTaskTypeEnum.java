/*
 * Lists message task kinds, each with an integer type from 0 to 5, a code equal to its constant
 * name and a Chinese label. Jackson writes each constant as an object holding these three
 * properties instead of the bare name.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

/**
 * 类 名 称：MessageTaskTypeEnum
 * 功    能：消息任务类型枚举
 */
@Getter
@JsonFormat (shape = JsonFormat.Shape.OBJECT)
public enum MessageTaskTypeEnum {

    DAILY_INSPECTION(0, "DAILY_INSPECTION", "发布日常巡查"),

    PIPE_MAINTAIN(1, "PIPE_MAINTAIN", "发布管网养护"),
    PIPE_REPAIR(2, "PIPE_REPAIR", "发布管网维修任务"),
    TASK_STOP(3, "TASK_STOP", "任务停用"),
    TASK_RESTART(4, "TASK_RESTART", "任务重新启用"),
    TASK_DELETE(5, "TASK_DELETE", "任务删除");

    ;

    private Integer type;

    private String code;

    private String typeName;

    MessageTaskTypeEnum(Integer type, String code, String typeName) {
        this.type = type;
        this.code = code;
        this.typeName = typeName;
    }

    // Returns a new mutable list of every constant in declaration order, so callers may change it
    // without affecting values().
    public static List<MessageTaskTypeEnum> getList() {
        List<MessageTaskTypeEnum> list = Lists.newArrayList();
        list.addAll(Arrays.asList(MessageTaskTypeEnum.values()));
        return list;
    }

}
