/*
 * Object an event points at, identified by code: targetType 0 for a pipeline, 1 for a manhole,
 * linked back through eventId.
 */
package com.valdanix.yingde.basic.api.dto.response.event;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 事件对象, copied to and from the EventTarget entity.
 */
@Data
public class EventTargetDTO {

    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("事件id")
    private Integer eventId;

    @ApiModelProperty("目标类型:0-管线，1-窨井")
    private Integer targetType;

    @ApiModelProperty("目标编号")
    private String targetCode;
}
