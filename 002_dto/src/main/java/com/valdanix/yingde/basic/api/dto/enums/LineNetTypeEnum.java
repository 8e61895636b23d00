/*
 * Converts a pipe network type between its short key and its Chinese name, covering rain, sewage,
 * combined and supply water.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import cn.hutool.core.util.StrUtil;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum LineNetTypeEnum {
    YS("YS", "雨水"),
    WS("WS", "污水"),
    /**
     * The key of YWHL is HS, not its constant name, so valueOf(key) throws for it;
     * getNameByKey("HS") returns the combined-flow name instead.
     */
    YWHL("HS", "雨污合流"),
    JS("JS", "供水");

    private String key;
    private String name;

    public static String getKeyByName(String name) {
        if (StrUtil.isBlank(name)) {
            return null;
        }
        for (LineNetTypeEnum aEnum:LineNetTypeEnum.values()) {
            if (aEnum.getName().equals(name)) {
                return aEnum.getKey();
            }
        }
        return null;
    }
    /**
     * Blank keys return null; matching is exact and case-sensitive, so "ys" finds nothing.
     */
    public static String getNameByKey(String key) {
        if (StrUtil.isBlank(key)) {
            return null;
        }
        for (LineNetTypeEnum aEnum:LineNetTypeEnum.values()) {
            if (aEnum.getKey().equals(key)) {
                return aEnum.getName();
            }
        }
        return null;
    }
}
