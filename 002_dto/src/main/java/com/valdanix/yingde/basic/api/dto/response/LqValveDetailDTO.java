/*
 * Valve detail with separate type and category text fields and the linked pipe point given both by
 * id and as a nested HsPointDetailDTO.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 阀门详情
 */
@Data
public class LqValveDetailDTO {

    private Integer id;

    @ApiModelProperty("关联管点id")
    private Integer pointId;

    @ApiModelProperty("阀门类型")
    private String type;

    @ApiModelProperty("阀门类别")
    private String category;

    @ApiModelProperty("管点详情")
    private HsPointDetailDTO hsPointDetailDTO;
}
