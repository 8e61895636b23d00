/*
 * Response holding one line segment's detail, the point details at its two ends, and the segment
 * lists on each side.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class SurfaceDTO {
    @ApiModelProperty("左侧点位")
    private HsPointDetailDTO leftPoint;
    @ApiModelProperty("右侧点位")
    private HsPointDetailDTO rightPoint;

    @ApiModelProperty("管段详情")
    private HsLineDetailDTO lineDTO;

    @ApiModelProperty("左侧管段列表")
    private List<LineInDTO> leftCodes;
    @ApiModelProperty("右侧管段列表")
    private List<LineInDTO> rightCodes;
}
