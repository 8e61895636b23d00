/*
 * Defines event statuses 0 to 6. Each has a label and two flags: one says whether it enters
 * statistics, the other whether event queries can return it. Code and label lookups scan the
 * constants with equals. getCountList and getQueryList filter the constants on those flags, and
 * each call returns a new mutable list. @JsonFormat OBJECT serializes a status as an object of its
 * fields.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Getter;

/**
 * 事件状态枚举
 **/
@Getter
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum EventStatusEnum {
    /**
     * Only PROCESSING, TO_BE_REVIEWED and COMPLETE have either flag set. The two filtered lists
     * therefore both hold statuses 1, 2 and 3.
     */
    TO_SUBMIT(0, "待提交",false,false),
    PROCESSING(1, "待处置",true,true),//待处置=待处理
    TO_BE_REVIEWED(2, "待审核",true,true),
    COMPLETE(3, "已完成",true,true),
    TIMEOUT(4, "已超时",false,false),
    NOT_TIMEOUT(5, "未超时",false,false),
    REVOKE(6, "已撤销",false,false),
    ;

    /**
     * 状态Code
     */
    private final Integer status;
    /**
     * 状态描述
     */
    private final String desc;
    /**
     * 是否参与统计量,若统计量需统计该状态,则为true
     */
    private final boolean isCount;
    /**
     * 事件是否查询,表结构事件相关的查询条件是否能查到该状态,若能查到则为true
     */
    private final boolean isQuery;

    EventStatusEnum(Integer status, String desc, boolean isCount, boolean isQuery) {
        this.status = status;
        this.desc = desc;
        this.isCount = isCount;
        this.isQuery = isQuery;
    }

    /**
     * 根据类型获取描述
     */
    public static String getDescByType(Integer status) {
        // Unlike getEnumByType, this loop neither rejects null first nor stops at the first match.
        // Because statuses are unique, a null or unknown status still gives null.
        EventStatusEnum dataTypeEnum = null;
        for (EventStatusEnum enums : EventStatusEnum.values()) {
            if (enums.getStatus().equals(status)) {
                dataTypeEnum = enums;
            }
        }
        return null == dataTypeEnum ? null : dataTypeEnum.getDesc();
    }

    /**
     * 根据类型获取枚举
     */
    public static EventStatusEnum getEnumByType(Integer status) {
        EventStatusEnum dataTypeEnum = null;
        // Returns null at once for a null status, before any constant is compared.
        if (status == null) {
            return dataTypeEnum;
        }
        for (EventStatusEnum enums : EventStatusEnum.values()) {
            if (enums.getStatus().equals(status)) {
                dataTypeEnum = enums;
                // Stopping at the first match returns the same constant as a full scan while
                // status codes stay unique.
                break;
            }
        }
        return dataTypeEnum;
    }

    /**
     * 翻译列表
     */
    public static List<EventStatusEnum> getList() {
        List<EventStatusEnum> list = Lists.newArrayList();
        list.addAll(Arrays.asList(EventStatusEnum.values()));
        return list;
    }

    /**
     * 参与统计量的事件状态列表
     */
    public static List<EventStatusEnum> getCountList() {
        List<EventStatusEnum> list = Lists.newArrayList();
        // Lombok generates isCount() for the boolean isCount field, which this method reference
        // uses as the filter. Declaration order is kept.
        list.addAll(Arrays.stream(EventStatusEnum.values()).filter(EventStatusEnum::isCount).collect(Collectors.toList()));
        return list;
    }

    /**
     * 事件查询的状态列表
     */
    public static List<EventStatusEnum> getQueryList() {
        List<EventStatusEnum> list = Lists.newArrayList();
        // Filters on isQuery in the same way. Changing a constant's flag changes which statuses
        // event queries can return.
        list.addAll(Arrays.stream(EventStatusEnum.values()).filter(EventStatusEnum::isQuery).collect(Collectors.toList()));
        return list;
    }
}
