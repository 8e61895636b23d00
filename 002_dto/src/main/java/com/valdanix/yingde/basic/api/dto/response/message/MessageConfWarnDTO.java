package com.valdanix.yingde.basic.api.dto.response.message;

import io.swagger.annotations.ApiModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 预警消息配置DTO
 */
@Data
@ApiModel(value = "MessageConfWarnDTO", description = "预警消息配置DTO")
@EqualsAndHashCode(callSuper = false)
public class MessageConfWarnDTO extends BaseMessageConfDTO {


}
