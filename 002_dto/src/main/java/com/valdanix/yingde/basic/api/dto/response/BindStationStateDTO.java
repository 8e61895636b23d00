/*
 * Response splitting linked manhole numbers into online and offline lists.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 获取关联点所有在线状态的站
 */
@Data
public class BindStationStateDTO {

    @ApiModelProperty(value = "在线窨井编号")
    List<String> inLineList;

    @ApiModelProperty(value = "离线窨井编号")
    List<String> offLineList;

}
