package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModel;

import lombok.Data;

/**
 * 检测评估关联附件
 */
@ApiModel("检测评估关联附件")
@Data
public class CctvCorrelationFileDTO {
}
