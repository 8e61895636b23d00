package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModel;

import lombok.Data;

/**
 * 工程关联附件
 */
@ApiModel("工程关联附件")
@Data
public class EngineeringCorrelationFileDTO {
}
