/*
 * Defines task states, each with an integer status from 0 to 2 and a Chinese label. With no
 * JsonFormat shape, Jackson writes a constant as its name, not its status.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

/**
 * @ClassName TaskStatusEnum
 */
@Getter
public enum TaskStatusEnum {

    UNABLE(0, "停用"),
    ENABLE(1, "启用"),
    TIMEOUT(2, "已超时"),
    ;
    TaskStatusEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    private Integer status;

    private String desc;

    public static List<TaskStatusEnum> getList() {
        List<TaskStatusEnum> list = Lists.newArrayList();
        list.addAll(Arrays.asList(TaskStatusEnum.values()));
        return list;
    }

}
