package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModel;

import lombok.Data;

/**
 * 因子值
 */
@ApiModel("因子值")
@Data
public class FactorValuesDTO {
}
