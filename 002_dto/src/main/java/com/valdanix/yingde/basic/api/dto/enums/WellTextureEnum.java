/*
 * Lists well texture kinds, each with a Chinese label returned by getName().
 */
package com.valdanix.yingde.basic.api.dto.enums;

import lombok.Getter;

@Getter
public enum WellTextureEnum {
    T("砼"), ZT("铸铁"),FKCL("复核材料"),FHCL("复合材料"),FH("复合"),FDLS("大理石砖");

    private String name;

    WellTextureEnum(String name){
        this.name = name;
    }
}
