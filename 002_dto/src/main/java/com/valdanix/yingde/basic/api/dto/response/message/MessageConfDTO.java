/*
 * Describes a message setting with its code's display name and its content. It also declares its
 * own id, code, sendType and sendTypeName fields, the same four that BaseMessageConfDTO declares
 * separately.
 */
package com.valdanix.yingde.basic.api.dto.response.message;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 消息设置
 */
@Data
@ApiModel("消息设置")
public class MessageConfDTO {

    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("消息编码")
    private String code;

    @ApiModelProperty("类型名称")
    private String codeName;

    @ApiModelProperty("内容")
    private String content;

    @ApiModelProperty("发送方式, 逗号分隔")
    private String sendType;

    @ApiModelProperty("发送方式名称")
    private String sendTypeName;
}
