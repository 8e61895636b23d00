/*
 * Sluice gate detail: its gate category as text, plus the linked pipe point given both as an id
 * and as a nested HsPointDetailDTO.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 闸门详情
 */
@Data
public class LqSluiceGateDetailDTO {

    private Integer id;

    @ApiModelProperty("关联管点id")
    private Integer pointId;

    @ApiModelProperty("闸门类别")
    private String type;

    @ApiModelProperty("管点详情")
    private HsPointDetailDTO hsPointDetailDTO;
}
