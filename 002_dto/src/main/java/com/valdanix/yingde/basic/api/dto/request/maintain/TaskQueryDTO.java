/*
 * Task filter holding one client status code and a status list left out of the API docs; both stay
 * null when unset.
 */
package com.valdanix.yingde.basic.api.dto.request.maintain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 任务查询条件
 */
@Data
@ApiModel("任务查询条件")
public class TaskQueryDTO {

    @ApiModelProperty("任务状态, 3 查询停用与超时")
    private Integer status;

    @ApiModelProperty(value = "状态列表", hidden = true)
    private List<Integer> statusList;
}
