/*
 * Lists the ways a pipe line is laid, such as direct burial, trenches of several shapes and
 * casing, each with a Chinese label only.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum LineLayWayEnum {

    F_ZHI_MAI("直埋"),
    ZHI_MAI("矩形管沟"),
    YUAN_XING("圆形管沟"),
    GONG_XING("拱形管沟"),
    REN_FANG("人防"),
    TAO_KUAI("管块"),
    TAO_GUAN("套管"),
    OTHER("其他");

    private String name;
}
