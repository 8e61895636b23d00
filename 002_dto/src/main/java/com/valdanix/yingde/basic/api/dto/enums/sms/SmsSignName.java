/*
 * Fixed SMS signatures, each pairing an int code with display text.
 */
package com.valdanix.yingde.basic.api.dto.enums.sms;

/**
 * 短信签名
 */
public enum SmsSignName {

    /**
     * getName returns this display text, while Enum.name() still returns the constant identifier.
     */
    ENV_CLOUD(0, "示例云平台"),
    JIAXING_MUNICIPAL(1, "示例市政服务处甲"),
    TONGXIANG_MUNICIPAL(2, "示例市政服务处乙")
    ;

    /**
     * 枚举值
     */
    private final int value;
    /**
     * 枚举名称
     */
    private final String name;

    SmsSignName(int value, String name){
        this.value = value;
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public int getValue(){
        return value;
    }

}
