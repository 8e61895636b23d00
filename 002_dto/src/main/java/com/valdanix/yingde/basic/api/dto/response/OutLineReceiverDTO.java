package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModel;

import lombok.Data;

/**
 * 离线预警接收人
 */
@ApiModel("离线预警接收人")
@Data
public class OutLineReceiverDTO {
}
