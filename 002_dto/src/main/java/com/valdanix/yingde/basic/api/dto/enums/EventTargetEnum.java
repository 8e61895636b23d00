/*
 * Maps the integer type stored for an event's target, 0 for a pipe line and 1 for a manhole, to
 * its enum constant and Chinese label. Because of the OBJECT shape, Jackson writes each constant
 * as an object with type and desc fields rather than as its name.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum EventTargetEnum {

    LINE(0,"管线"),
    POINT(1,"窨井");

    private Integer type;
    private String desc;

    /**
     * Returns the label for a type, or null when no constant matches, including for a null
     * argument, since equals on the constant's type is false for null.
     */
    public static String getDescByType(Integer type){
        EventTargetEnum dataTypeEnum = null ;
        for(EventTargetEnum enums : EventTargetEnum.values()){
            if(enums.getType().equals(type)){
                dataTypeEnum = enums ;
            }
        }
        return null == dataTypeEnum ? null : dataTypeEnum.getDesc();
    }

    public static EventTargetEnum getEnumByType(Integer type) {
        EventTargetEnum dataTypeEnum = null ;
        for(EventTargetEnum enums : EventTargetEnum.values()){
            if(enums.getType().equals(type)){
                dataTypeEnum = enums ;
            }
        }
        return dataTypeEnum ;
    }
    public static List<EventTargetEnum> getList(){
        List<EventTargetEnum> list=Lists.newArrayList();
        list.addAll(Arrays.asList(values()));
        return list;
    }


}
