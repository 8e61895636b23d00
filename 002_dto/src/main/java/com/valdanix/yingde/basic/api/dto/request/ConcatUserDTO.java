/*
 * Links one entity, identified by both ID and code at a given warning level, to two user ID lists:
 * general personnel and warning handlers.
 */
package com.valdanix.yingde.basic.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class ConcatUserDTO {

    @ApiModelProperty(value = "对象ID")
    private Integer entityId;

    @ApiModelProperty(value = "对象编码")
    private String entityCode;

    @ApiModelProperty(value = "预警等级")
    private Integer level;

    @ApiModelProperty(value = "人员ID集合")
    private List<Integer> userIds;

    @ApiModelProperty(value = "预警处理人ID集合")
    private List<Integer> handlerUserIds;
}
