/*
 * Holds level-distribution counts at warning and normal water level; as boxed Integers they stay
 * null until set.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 液位分布情况
 */
@Data
public class LevelDistributionDTO {

    @ApiModelProperty(value = "预警水位")
    private Integer inWarningCount;

    @ApiModelProperty(value = "正常水位")
    private Integer normalCount;

}
