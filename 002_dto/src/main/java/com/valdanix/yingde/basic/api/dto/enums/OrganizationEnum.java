/*
 * Lists organization roles, each with an integer type from 0 to 3 and a Chinese label. Jackson
 * serializes each role as an object of type and desc, and getList returns all four in a new
 * mutable list.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

/**
 * @ClassName OrganizationEnum
 */
@Getter
@JsonFormat (shape = JsonFormat.Shape.OBJECT)
public enum OrganizationEnum {

    COMMAND_CENTER(0, "指挥中心"),
    DEAL_UNIT(1, "巡查单位"),
    MANAGER_UNIT(2, "主管单位"),
    DISPOSE(3, "处置单位");
    ;

    OrganizationEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    private Integer type;

    private String desc;

    public static List<OrganizationEnum> getList() {
        List<OrganizationEnum> list = Lists.newArrayList();
        list.addAll(Arrays.asList(OrganizationEnum.values()));
        return list;
    }

}
