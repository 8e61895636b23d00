package com.valdanix.yingde.basic.api.dto.request.message;

import io.swagger.annotations.ApiModel;

import lombok.Data;

/**
 * 消息查询条件
 */
@Data
@ApiModel("消息查询条件")
public class MessageQueryDTO {
}
