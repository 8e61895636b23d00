/*
 * Carries one operation log entry in API responses; Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString, and Swagger shows each @ApiModelProperty label in the API docs.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 操作日志表
 *
 */
@Data
public class HsOperateLogDTO {

    private Integer id;

    @ApiModelProperty(value = "操作者")
    private String operator;

    @ApiModelProperty(value = "操作者角色")
    private String operateRole;

    /**
     * Both times are held as Long, and nothing in this class fixes their unit.
     */
    @ApiModelProperty(value = "操作时间")
    private Long operateTime;

    @ApiModelProperty(value = "操作者ip")
    private String operatorIp;

    @ApiModelProperty(value = "行为")
    private String operateActive;

    @ApiModelProperty(value = "执行时间")
    private Long executeTime;

    @ApiModelProperty(value = "操作类型")
    private String operatorType;

}
