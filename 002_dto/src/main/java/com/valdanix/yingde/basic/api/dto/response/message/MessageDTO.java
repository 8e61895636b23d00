/*
 * Describes one sent message. msgType is a numeric code paired with its display name msgTypeName,
 * and sender is a plain string. sendTime is a LocalDateTime, which carries no time zone.
 */
package com.valdanix.yingde.basic.api.dto.response.message;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 消息
 */
@Data
@ApiModel("消息")
public class MessageDTO {

    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("消息类型")
    private Integer msgType;

    @ApiModelProperty("消息类型名称")
    private String msgTypeName;

    @ApiModelProperty("内容")
    private String content;

    @ApiModelProperty("发送人")
    private String sender;

    @ApiModelProperty("发送时间")
    private LocalDateTime sendTime;
}
