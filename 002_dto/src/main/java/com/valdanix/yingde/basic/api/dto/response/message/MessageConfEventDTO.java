package com.valdanix.yingde.basic.api.dto.response.message;

import io.swagger.annotations.ApiModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 事件消息设置DTO
 */
@Data
@ApiModel(value = "MessageConfEventDTO", description = "事件消息设置DTO")
@EqualsAndHashCode(callSuper = false)
public class MessageConfEventDTO extends BaseMessageConfDTO {

}
