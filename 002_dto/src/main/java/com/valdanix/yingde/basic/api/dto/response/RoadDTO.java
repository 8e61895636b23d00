package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 道路
 */
@Data
public class RoadDTO {

    @ApiModelProperty("道路名称")
    private String roadName;
}
