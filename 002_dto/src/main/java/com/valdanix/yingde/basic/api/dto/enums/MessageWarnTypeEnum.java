/*
 * Names the kinds of warning a message can carry, each with an integer type, a code equal to its
 * constant name and a Chinese label. Jackson writes each constant as an object of type, code and
 * typeName, and getList hands out all fifteen in declaration order.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

/**
 * @ClassName MessageWarnTypeEnum
 * @DESCRIPTION 消息预警类型枚举
 */
@Getter
@JsonFormat (shape = JsonFormat.Shape.OBJECT)
public enum MessageWarnTypeEnum {

    // Types start at 1, not 0, and run to 15 without gaps; turning a number back into a constant
    // means scanning getList.
    PIPE_OVERFLOW(1, "PIPE_OVERFLOW", "管网充溢度预警"),
    MANHOLE_LEVEL(2, "MANHOLE_LEVEL", "窨井液位预警"),
    FLOW(3, "FLOW", "流量预警"),
    DEVICE_OFFLINE(4, "DEVICE_OFFLINE", "设备离线"),
    WARN_LIFT(5, "WARN_LIFT", "预警解除"),
    FULL_ALERT(6, "FULL_ALERT", "窨井满溢预警"),
    NH_ALERT(7, "NH_ALERT", "氨氮预警"),
    P_ALERT(8, "P_ALERT", "总磷预警"),
    COD_ALERT(9, "COD_ALERT", "COD预警"),
    PH_ALERT(10, "PH_ALERT", "PH预警"),
    MANHOLE_COVER_ALERT(11, "MANHOLE_COVER_ALERT", "井盖异动预警"),
    TURBIDITY_ALERT(12, "TURBIDITY_ALERT", "浊度预警"),
    CONDUCTIVITY_ALERT(13, "CONDUCTIVITY_ALERT", "电导率预警"),
    WATERLOG_ALERT(14, "WATERLOG_ALERT", "积涝点预警"),
    RJY_ALERT(15, "RJY_ALERT", "溶解氧预警");

    ;

    private Integer type;

    private String code;

    private String typeName;

    MessageWarnTypeEnum(Integer type, String code, String typeName) {
        this.type = type;
        this.code = code;
        this.typeName = typeName;
    }

    public static List<MessageWarnTypeEnum> getList() {
        List<MessageWarnTypeEnum> list = Lists.newArrayList();
        list.addAll(Arrays.asList(MessageWarnTypeEnum.values()));
        return list;
    }

}
