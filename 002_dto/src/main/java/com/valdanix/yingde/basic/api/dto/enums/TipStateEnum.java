/*
 * Defines private and public states, each with a Chinese label returned by getName().
 */
package com.valdanix.yingde.basic.api.dto.enums;

import lombok.Getter;

/**
 * @ClassName TipStateEnum
 */
@Getter
public enum TipStateEnum {

    PRIVATE("私有"), PUBLIC("公有");

    private String name;

    TipStateEnum(String name){
        this.name = name;
    }

}
