/*
 * API body for sending a templated SMS alert. Comma-joined phones and a SmsFormWorkEnum type pick
 * the recipients and the message type. The remaining fields carry the alert details: a location, a
 * water depth and area, and a typhoon number or level. The signature is fixed server-side: it
 * defaults to TONGXIANG_MUNICIPAL and is hidden from JSON.
 */
package com.valdanix.yingde.basic.api.dto.request.sms;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.yingde.basic.api.dto.enums.sms.SmsFormWorkEnum;
import com.valdanix.yingde.basic.api.dto.enums.sms.SmsSignName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(value = "smsRequestDTO", description = "短信发送模板")
public class SmsRequestDTO implements Serializable {

    /**
     * 电话字符串 用英文逗号连接  151,121
     */
    @ApiModelProperty(value = "电话字符串 用英文逗号连接  151,121", required = true)
    @NotNull(message = "电话不为空")
    private String phones;

    /**
     * 位置
     * {@link String}
     */
    @ApiModelProperty(value = "位置", required = true)
    private String position;

    /**
     * 积水深度
     * {@link Float}
     */
    @ApiModelProperty(value = "积水深度", required = true, dataType = "float")
    private Float depth;

    /**
     * 积水面积
     * {@link Float}
     */
    @ApiModelProperty(value = "积水面积", required = true, dataType = "float")
    private Float area;

    /**
     * 台风编号or台风等级
     * {@link String}
     */
    @ApiModelProperty(value = "台风编号 或者是 台风等级", required = true)
    private String number;

    /**
     * 短信类型
     *
     * @see SmsFormWorkEnum
     */
    @ApiModelProperty(value = "短信类型 1突发事件  2日常提醒  3台风前提醒  4台风时提醒", required = true)
    @NotNull(message = "短信类型不为空")
    private SmsFormWorkEnum type;

    /**
     * 短信签名
     */
    @JsonIgnore
    private SmsSignName signName = SmsSignName.TONGXIANG_MUNICIPAL;

}
