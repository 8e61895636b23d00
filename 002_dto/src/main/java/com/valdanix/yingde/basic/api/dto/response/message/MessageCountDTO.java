package com.valdanix.yingde.basic.api.dto.response.message;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 消息统计DTO
 */
@Data
@ApiModel(value = "MessageCountDTO", description = "消息统计DTO")
public class MessageCountDTO {

    // 总未读数量
    @ApiModelProperty("总未读数")
    private Integer unreadTotal;

    // 未读提醒
    @ApiModelProperty("未读提醒")
    private Integer unreadRemind;

    // 未读预警
    @ApiModelProperty("未读预警")
    private Integer unreadWarn;

    // 未读任务
    @ApiModelProperty("未读任务")
    private Integer unreadTask;

    // 未读事件
    @ApiModelProperty("未读事件")
    private Integer unreadEvent;
}
