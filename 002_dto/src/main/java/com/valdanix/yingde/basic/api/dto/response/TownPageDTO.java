/*
 * Reduced town row for paged listings: ID, name, person in charge and phone, address, and district
 * ID with its name.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class TownPageDTO {

    @ApiModelProperty("id")
    private Integer id;
    @ApiModelProperty("镇街名称")
    private String townName;
    @ApiModelProperty("负责人")
    private String dutyPeople;
    @ApiModelProperty("负责人电话")
    private String dutyPeoplePhone;
    @ApiModelProperty("片区ID ")
    private Integer districtId;

    /**
     * Display name for districtId; TownDetailDTO carries only the ID.
     */
    @ApiModelProperty("片区名称")
    private String districtName;

    @ApiModelProperty("地址")
    private String townAddress;
}
