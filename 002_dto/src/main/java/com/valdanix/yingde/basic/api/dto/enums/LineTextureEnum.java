/*
 * Lists pipe materials, such as PE, PVC, concrete, cast iron and steel, each holding only its
 * display name.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum LineTextureEnum {
    PE("PE"),
    PVC("PVC"),
    SJ("塑胶"),
    SL("塑料"),
    TONG("砼"),
    ZHU_TIE("铸铁"),
    GANG_SU("钢塑"),
    HDPE("HDPE"),
    GANG("钢"),
    SHUI_NI("水泥"),
    ZHUAN_HUN("砖混");

    private String name;
}
