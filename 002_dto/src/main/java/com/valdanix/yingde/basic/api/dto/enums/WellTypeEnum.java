/*
 * Defines two well kinds, each with a Chinese label returned by getName().
 */
package com.valdanix.yingde.basic.api.dto.enums;

import lombok.Getter;

@Getter
public enum WellTypeEnum {

    FEI_FANG_DAO("非防盗"), FANG_DAO("防盗");

    private String name;

    WellTypeEnum(String name){
        this.name = name;
    }

}
