/*
 * Carries one low-battery warning entry: a Long time value and its warning content string.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class LowElectricDTO {

    @ApiModelProperty("时间")
    private Long time;

    @ApiModelProperty("预警内容(告警值_门限值_告警类型编码)")
    private String contant;
}
