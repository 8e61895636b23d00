/*
 * Holds a message setting's id, code and send methods. MessageConfDTO repeats these four fields
 * instead of extending this class, so a change here does not carry over to it.
 */
package com.valdanix.yingde.basic.api.dto.response.message;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 消息设置基础类
 */
@Data
public class BaseMessageConfDTO {

    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("消息编码")
    private String code;

    @ApiModelProperty("发送方式, 逗号分隔")
    private String sendType;

    @ApiModelProperty("发送方式名称")
    private String sendTypeName;
}
