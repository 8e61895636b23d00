/*
 * Defines time granularities, each with a final integer key and a Chinese label read through
 * getKey and getValue.
 */
package com.valdanix.yingde.basic.api.dto.enums;

/**
 * @ClassName TimeTypeEnum
 */

public enum TimeTypeEnum {

    /**
     * Each key currently equals its ordinal; WEEK, for example, is 4.
     */
    HOUR(0, "小时"),
    DAY(1, "日"),
    MONTH(2, "月"),
    YEAR(3, "年"),
    WEEK(4, "周"),
    SEASON(5, "季");

    private final Integer key;

    private final String value;

    TimeTypeEnum(Integer key, String value){
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public Integer getKey() {
        return key;
    }
}
