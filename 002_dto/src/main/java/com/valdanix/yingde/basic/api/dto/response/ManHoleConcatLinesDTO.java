/*
 * Response holder pairing one point's details with two lists of line details, one for each side;
 * Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class ManHoleConcatLinesDTO {
    @ApiModelProperty(value = "井信息")
    private HsPointDetailDTO pointDetailDTO;
    @ApiModelProperty(value = "左边管段信息")
    private List<HsLineDetailDTO> leftLines;
    @ApiModelProperty(value = "右边管段信息")
    private List<HsLineDetailDTO> rightLines;
}
