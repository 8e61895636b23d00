package com.valdanix.yingde.basic.api.dto.enums.sms;

/**
 * 短信模板类型 1突发事件 2日常提醒 3台风前提醒 4台风时提醒
 */
public enum SmsFormWorkEnum {
    EMERGENCY,
    DAILY_REMIND,
    BEFORE_TYPHOON,
    DURING_TYPHOON
}
