/*
 * Four query categories numbered 0 to 3. EventProcessEnum's queryType field uses these same
 * numbers.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import lombok.Getter;

@Getter
public enum EventProcessQueryEnum {

    RESULT(0, "处置结果"),
    FLOW(1, "处置流程"),
    SUPERVISE(2, "领导督办"),
    EVALUATE(3, "事件评价");

    private Integer type;

    private String desc;

    EventProcessQueryEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

}
