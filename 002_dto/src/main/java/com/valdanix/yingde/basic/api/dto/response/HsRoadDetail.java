/*
 * Carries one road's details as a Lombok @Data bean with generated getters, setters, equals and
 * hashCode. It pairs the district id with its name and holds the codes of linked points and lines
 * as lists.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 道路详情DTO
 **/
@Data
public class HsRoadDetail {
    private Integer id;

    @ApiModelProperty(value = "道路名")
    private String roadName;

    @ApiModelProperty(value = "片区id")
    private Integer districtId;
    private String districtName;

    @ApiModelProperty(value = "道路长度")
    private String roadLength;

    @ApiModelProperty(value = "关联点位编码")
    private List<String> pointCodes;

    @ApiModelProperty(value = "关联线编码")
    private List<String> lineCodes;

    @ApiModelProperty(value = "gis_id")
    private Integer gisId;
    private Boolean isDeleteGis;

}
