package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModel;

import lombok.Data;

/**
 * 实时监测
 */
@ApiModel("实时监测")
@Data
public class RealStatusDTO {
}
