/*
 * Enumerates an event's time status, 0 for normal and 1 for timed out, with a lookup by status
 * code and a list of all values.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum EventTimeStatusEnum {

    NORMAL(0,"正常"),
    TIMEOUT(1,"超时");

    private Integer status;
    private String desc;

    /**
     * Scans every constant and keeps the last match; a null or unknown status, e.g. 2, returns
     * null.
     */
    public static EventTimeStatusEnum getEnumByType(Integer status) {
        EventTimeStatusEnum dataTypeEnum = null ;
        for(EventTimeStatusEnum enums : EventTimeStatusEnum.values()){
            if(enums.getStatus().equals(status)){
                dataTypeEnum = enums ;
            }
        }
        return dataTypeEnum ;
    }
    public static List<EventTimeStatusEnum> getList(){
        List<EventTimeStatusEnum> list=Lists.newArrayList();
        list.addAll(Arrays.asList(values()));
        return list;
    }


}
