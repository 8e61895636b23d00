/*
 * Event count trend as two parallel lists, dates and counts, which must have the same length.
 */
package com.valdanix.yingde.basic.api.dto.response.event;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 事件数量趋势; times and count are index-aligned.
 */
@Data
public class EventNumTrendDTO {

    @ApiModelProperty("日期")
    private List<String> times;

    @ApiModelProperty("数量")
    private List<Integer> count;
}
