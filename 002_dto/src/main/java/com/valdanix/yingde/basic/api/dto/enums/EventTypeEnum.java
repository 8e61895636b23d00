/*
 * Lists the kinds of event by integer type code from 0 to 10, covering pipe and device faults,
 * level, flow and water quality warnings, and other sources. The two static lookups turn a stored
 * type back into the constant or its Chinese label, and getList hands out every constant in
 * declaration order. With the OBJECT shape, Jackson emits each constant as {type, desc} instead of
 * its name.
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
public enum EventTypeEnum {

    SEWAGE_OVERFLOW(0,"污水冒溢"),
    PIPE_BROKEN(1,"管网破损"),
    PIPE_SILT(2,"管网淤积"),
    DEVICE_MALFUNCTION(3,"设备故障"),
    OTHER(4,"其他"),
    WATER_LEVEL_WARN(5,"液位预警"),
    WATER_FLOW_WARN(6,"流量预警"),
    WATER_QUALITY_WARN(7,"水质预警"),
    MANHOLE_COVER_CHANGE(8,"井盖异动预警"),
    ONE_TOW_THREE_FOUR_FIVE(9,"12345"),
    SMART_URBAN_MANAGEMENT(10,"智慧城管");

    private Integer type;
    private String desc;

    public static String getDescByType(Integer type){
        EventTypeEnum dataTypeEnum = null ;
        for(EventTypeEnum enums : EventTypeEnum.values()){
            if(enums.getType().equals(type)){
                dataTypeEnum = enums ;
            }
        }
        return null == dataTypeEnum ? null : dataTypeEnum.getDesc();
    }

    public static EventTypeEnum getEnumByType(Integer type) {
        EventTypeEnum dataTypeEnum = null ;
        for(EventTypeEnum enums : EventTypeEnum.values()){
            if(enums.getType().equals(type)){
                dataTypeEnum = enums ;
            }
        }
        return dataTypeEnum ;
    }
    /**
     * Builds a fresh mutable list on each call, so callers can filter or sort it without affecting
     * other callers.
     */
    public static List<EventTypeEnum> getList(){
        List<EventTypeEnum> list=Lists.newArrayList();
        list.addAll(Arrays.asList(values()));
        return list;
    }


}
