/*
 * Lombok-generated bean that links one line code to its road's id and name.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModel;

import lombok.Data;

/**
 * 道路管线DTO
 */
@Data
@ApiModel(value = "HsRoadLineDTO", description = "道路管线DTO")
public class HsRoadLineDTO {
    private String lineCode;
    private Integer roadId;
    private String roadName;
}
