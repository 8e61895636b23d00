/*
 * Search filters for town lists: district id, town name and responsible person, added to the
 * fields inherited from SearchBase.
 */
package com.valdanix.yingde.basic.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class TownRequest extends SearchBase {

    /**
     * 片区ID
     */
    @ApiModelProperty("片区ID")
    private Integer districtId;

    /**
     * 镇街名称
     */
    @ApiModelProperty("镇街名称")
    private String townName;


    /**
     * 负责人
     */
    @ApiModelProperty("负责人")
    private String dutyPeople;
}
