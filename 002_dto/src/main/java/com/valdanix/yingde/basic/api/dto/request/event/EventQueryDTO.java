/*
 * Carries the filters for event queries; Lombok @Data supplies accessors, equals, hashCode and
 * toString, and chained accessors make each setter return this, so several filters can be set in
 * one expression.
 */
package com.valdanix.yingde.basic.api.dto.request.event;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 事件查询条件
 */
@Data
@Accessors(chain = true)
@ApiModel("事件查询条件")
public class EventQueryDTO {

    @ApiModelProperty("开始时间")
    private LocalDateTime start;

    @ApiModelProperty("结束时间")
    private LocalDateTime end;

    @ApiModelProperty("事件来源类型")
    private List<Integer> sourceTypes;

    @ApiModelProperty("事件状态")
    private Integer eventStatus;

    @ApiModelProperty("处理状态 0待处理 1已处理")
    private Integer eventProcessStatus;

    /**
     * Hidden only from the generated API docs; request binding still fills this field, and
     * queryStatus below, if a client sends them.
     */
    @ApiModelProperty(value = "是否超时", hidden = true)
    private Integer timeStatus;

    @ApiModelProperty(value = "统计的事件状态", hidden = true)
    private List<Integer> queryStatus;

    @ApiModelProperty("机构id")
    private Integer organizationId;

    @ApiModelProperty(value = "机构类型", hidden = true)
    private Integer organizationType;

    @ApiModelProperty("用户id")
    private Integer userId;
}
