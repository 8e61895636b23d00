/*
 * Response record pairing a liquid-level reading and a conductivity reading, both held as strings,
 * with a Long time.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class SituQualityRealDTO {
    @ApiModelProperty(value = "液位值")
    private String waterLevel;

    @ApiModelProperty(value = "电导率")
    private String conductivity;

    @ApiModelProperty(value = "时间")
    private Long time;


}
