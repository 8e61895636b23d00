/*
 * Lombok-generated bean that links one point code to its road's id and name.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModel;

import lombok.Data;

/**
 * 道路窨井DTO
 */
@Data
@ApiModel(value = "HsRoadPointDTO", description = "道路窨井DTO")
public class HsRoadPointDTO {
    private String pointCode;
    private Integer roadId;
    private String roadName;
}
