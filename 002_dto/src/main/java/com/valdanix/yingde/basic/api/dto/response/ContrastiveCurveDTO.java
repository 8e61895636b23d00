/*
 * Carries comparison-curve data: one list of Long timestamps, plus a FactorValuesDTO for each
 * factor's values.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 对比曲线：时间戳与各因子的值
 */
@Data
public class ContrastiveCurveDTO {

    @ApiModelProperty("时间戳")
    private List<Long> times;

    @ApiModelProperty("值对象")
    private List<FactorValuesDTO> factorValuesDTOS;

}
