/*
 * Names the channels a message is sent by: 0 for the system platform and 1 for mobile text
 * message.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum  MessageSendTypeEnum {


    SYSTEM_PLATFORM(0,"系统消息"),
    MOBILE(1,"手机短信");



    private Integer type;
    private String value;

    /**
     * Checks every constant and keeps the last match; a null or unknown type yields null.
     */
    public static MessageSendTypeEnum getEnumByType(Integer type) {
        MessageSendTypeEnum dataTypeEnum = null ;
        for(MessageSendTypeEnum enums : MessageSendTypeEnum.values()){
            if(enums.getType().equals(type)){
                dataTypeEnum = enums ;
            }
        }
        return dataTypeEnum ;
    }
}
