/*
 * Classifies messages into four kinds, each with a type from 0 to 3, a code equal to its constant
 * name and a Chinese label. getEnumByType maps a stored number back to its constant, and Jackson
 * writes each constant as an object of type, code and desc.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.google.common.collect.Lists;
import com.valdanix.yingde.common.annotation.SwaggerDisplayEnum;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

/**
 * @ClassName MessageTypeEnum
 */
@SwaggerDisplayEnum
@Getter
@JsonFormat (shape = JsonFormat.Shape.OBJECT)
public enum MessageTypeEnum {
    //提醒消息
    MSG_REMIND(0, "MSG_REMIND", "提醒消息"),
    //预警消息
    MSG_WARN(1, "MSG_WARN", "预警消息"),
    //任务消息
    MSG_TASK(2, "MSG_TASK", "任务消息"),
    //事件消息
    MSG_EVENT(3, "MSG_EVENT", "事件消息");

    MessageTypeEnum(Integer type, String code, String desc) {
        this.type = type;
        this.code = code;
        this.desc = desc;
    }

    private Integer type;

    private String code;

    private String desc;

    /**
     * <p>根据类型获取枚举</p>
     *
     * @return com.valdanix.yingde.basic.api.dto.enums.MessageTypeEnum
     */
    public static MessageTypeEnum getEnumByType(Integer type) {
        // This stays null when no constant matches, as for getEnumByType(7) or a null type, so
        // callers must handle a null result.
        MessageTypeEnum dataTypeEnum = null;
        //获取指定的枚举
        for (MessageTypeEnum enums : MessageTypeEnum.values()) {
            // The loop never stops early, but the types are distinct, so getEnumByType(2) yields
            // only MSG_TASK.
            if (enums.getType().equals(type)) {
                dataTypeEnum = enums;
            }
        }
        return dataTypeEnum;
    }

    public static List<MessageTypeEnum> getList() {
        List<MessageTypeEnum> list = Lists.newArrayList();
        list.addAll(Arrays.asList(MessageTypeEnum.values()));
        return list;
    }

}
