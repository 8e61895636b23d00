/*
 * Defines station states with types 1 to 3 and a Chinese label; getName() returns the label, while
 * name() returns the constant.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import lombok.Getter;

/**
 * @ClassName StationStatusEnum
 */
@Getter
public enum StationStatusEnum {

    ONLINE(1, "在线"),OUTLINE(2, "离线"),ALARM(3, "报警");

    private Integer type;

    private String name;

    StationStatusEnum(Integer type, String name){
        this.type = type;
        this.name = name;
    }
}
