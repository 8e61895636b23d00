package com.valdanix.yingde.basic.api.dto.response.message;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 消息包装DTO
 */
@Data
@ApiModel(value = "MessageWrapDTO", description = "消息包装DTO")
public class MessageWrapDTO {

    // 未读消息数量
    @ApiModelProperty("未读消息数量")
    private Integer unread;

    // 未读消息列表
    @ApiModelProperty("未读消息列表")
    private List<MessageDTO> unreadMessages;

}
