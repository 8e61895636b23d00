/*
 * Detail response for one town or street: person in charge and contact data, population and area,
 * a district link, attached files, and GIS point and region IDs.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class TownDetailDTO {
    private Integer id;
    @ApiModelProperty("镇街名称")
    private String townName;
    /**
     * Population and area are Strings, not numeric types, so no number format is enforced here.
     */
    @ApiModelProperty("人口数")
    private String peopleCount;
    @ApiModelProperty("面积（平方公里）")
    private String townArea;
    @ApiModelProperty("负责人")
    private String dutyPeople;
    @ApiModelProperty("负责人电话")
    private String dutyPeoplePhone;
    @ApiModelProperty("联系部门")
    private String concatDep;
    @ApiModelProperty("联系人")
    private String concatPeople;
    @ApiModelProperty("联系人电话")
    private String concatPeoplePhone;
    @ApiModelProperty("片区ID ")
    private Integer districtId;
    @ApiModelProperty("地址")
    private String townAddress;
    /**
     * File IDs arrive as one comma-separated string, while fileDTOS holds the file details; the
     * class itself does not keep the two in step.
     */
    @ApiModelProperty("文件ID集合，逗号隔开")
    private String fileIds;

    @ApiModelProperty("文件详情")
    private List<HsFileDTO> fileDTOS;

    @ApiModelProperty("gis点ID")
    private Integer gisPointId;

    @ApiModelProperty("gis面ID")
    private Integer gisRegionId;
}
