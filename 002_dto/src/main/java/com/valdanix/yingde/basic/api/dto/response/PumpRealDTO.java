/*
 * Response object for one pump reading: a time value plus the level and three current readings as
 * strings, with accessors generated by Lombok @Data.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class PumpRealDTO {

    @ApiModelProperty("时间")
    private Long time;

    @ApiModelProperty("液位")
    private String Level;

    @ApiModelProperty("A电量")
    private String IA;

    @ApiModelProperty("B电量")
    private String IB;

    @ApiModelProperty("C电量")
    private String IC;
}
