/*
 * Request for sending an SMS: recipients as one comma-joined phone string, a SmsSignName
 * signature, a SmsFormWorkEnum type naming the template, and template parameters as a key-to-value
 * map, with Lombok accessors.
 */
package com.valdanix.yingde.basic.api.dto.request.sms;

import com.valdanix.yingde.basic.api.dto.enums.sms.SmsFormWorkEnum;
import com.valdanix.yingde.basic.api.dto.enums.sms.SmsSignName;

import java.util.Map;

import lombok.Data;

@Data
public class SmsRequest {

    /**
     * 电话字符串 用英文逗号连接  151,121
     */
    private String phones;

    /**
     * @see SmsSignName
     */
    private SmsSignName signName;

    /**
     * k,v
     */
    private Map<String, String> templateParamMap;

    /**
     * @see SmsFormWorkEnum
     */
    private SmsFormWorkEnum type;

}
