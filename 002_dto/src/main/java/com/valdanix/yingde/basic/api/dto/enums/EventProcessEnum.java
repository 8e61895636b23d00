package com.valdanix.yingde.basic.api.dto.enums;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Getter;

/**
 * 事件处理流程
 **/
@Getter
public enum EventProcessEnum {

    //上报流程
    REPORT(4, "上报",1),
    REVIEWED(5, "审核",1),
    HANDLE(6, "处置",1),
    CANCEL(1, "撤销",1),
    APPOINT_TO_ORG(2, "指派单位",1),
    APPOINT_TO_PERSON(3, "指派人员",1),
    INSTRUCTIONS(5, "批示",2),
    CLOSE(7, "办结",0),
    REJECT(8, "驳回",1),
    EVALUATE(9, "评价",3),
    SUBMIT(10, "提交",1);

    /**
     * 流程类型
     */
    private final Integer type;
    /**
     * 描述
     */
    private final String desc;
    /**
     * 类型,匹配查询结果
     */
    private final Integer queryType;

    /**
     * Process types run from 1 to 10. queryType 1 is the same number as EventProcessQueryEnum.FLOW's
     * type.
     */
    EventProcessEnum(Integer type, String desc,Integer queryType) {
        this.type = type;
        this.desc = desc;
        this.queryType = queryType;
    }

    /**
     * 根据类型获取枚举
     */
    public static EventProcessEnum getEnumByType(Integer type) {
        EventProcessEnum dataTypeEnum = null;
        for (EventProcessEnum enums : EventProcessEnum.values()) {
            if (enums.getType().equals(type)) {
                dataTypeEnum = enums;
            }
        }
        return dataTypeEnum;
    }

    /**
     * Collects the types whose queryType equals the argument. Passing 1 gives [4, 5, 6, 1, 2, 3, 8,
     * 10]; null or a value no type has gives an empty list.
     */
    public static List<Integer> getMatchTypeList(Integer queryType) {
        List<Integer> list = Lists.newArrayList();
        list.addAll(Arrays.stream(EventProcessEnum.values()).filter(e->e.getQueryType().equals(queryType)).map(EventProcessEnum::getType).collect(Collectors.toList()));
        return list;
    }
}
