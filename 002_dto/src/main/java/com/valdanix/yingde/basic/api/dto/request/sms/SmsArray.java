/*
 * Holds phones, sign names and template parameters as three single strings, with Lombok accessors.
 */
package com.valdanix.yingde.basic.api.dto.request.sms;

import lombok.Data;

@Data
public class SmsArray {

    private String phoneArrayStr;
    private String signNameArrayStr;
    private String templateParamStr;

}
