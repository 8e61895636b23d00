/*
 * Enumerates the message events raised across an event's life, from creation and reporting through
 * handling, review, assignment and closing. Each constant carries a numeric type, a string code
 * and a Chinese type name. Because of the OBJECT shape, Jackson writes a constant as an object
 * with those three fields.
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
public enum MessageEventTypeEnum {


    /**
     * code repeats the constant name. type runs from 0 to 11 in declaration order.
     */
    EVENT_NEW(0,"EVENT_NEW","新事件"),

    EVENT_REPORT(1,"EVENT_REPORT","事件上报"),

    EVENT_DEAL(2,"EVENT_DEAL","事件处置"),

    EVENT_REVIEWED_UN_PASS(3,"EVENT_REVIEWED_UN_PASS","事件审核不通过"),

    EVENT_REVIEWED_PASS(4,"EVENT_REVIEWED_PASS","事件审核通过结案"),

    EVENT_TIMEOUT(5,"EVENT_TIMEOUT","事件超时"),

    EVENT_REVOKE(6,"EVENT_REVOKE","事件撤销"),

    EVENT_ASSIGN(7,"EVENT_ASSIGN","事件指派"),

    EVENT_INSTRUCTIONS(8,"EVENT_INSTRUCTIONS","事件批示"),

    EVENT_REJECT(9,"EVENT_REJECT","事件驳回"),

    EVENT_EVALUATE(10,"EVENT_EVALUATE","事件评价"),

    EVENT_CLOSE(11,"EVENT_CLOSE","事件办结");


    private final Integer type;
    private final String code;
    private final String typeName ;

    /**
     * Returns a new mutable list of all twelve constants in declaration order.
     */
    public static List<MessageEventTypeEnum> getList(){
        List<MessageEventTypeEnum> list=Lists.newArrayList();
        list.addAll(Arrays.asList(values()));
        return list;
    }

}
