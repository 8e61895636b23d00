package com.valdanix.yingde.basic.api.dto.response.message;

import io.swagger.annotations.ApiModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 任务消息设置DTO
 */
@Data
@ApiModel(value = "MessageConfTaskDTO", description = "任务消息设置DTO")
@EqualsAndHashCode(callSuper = false)
public class MessageConfTaskDTO extends BaseMessageConfDTO {

}
