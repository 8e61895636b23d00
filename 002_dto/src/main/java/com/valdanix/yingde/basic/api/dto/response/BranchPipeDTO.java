/*
 * Carries one branch-pipe record in an API response, tied to its main line by mainLineCode and to
 * a report by infoId; Lombok's @Data generates accessors, equals, hashCode and toString, and
 * Swagger shows each @ApiModelProperty label.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class BranchPipeDTO {
    private Integer id;
    @ApiModelProperty(value = "主管编号")
    private String mainLineCode;
    @ApiModelProperty(value = "支管方位")
    private String branchLineLocation;
    @ApiModelProperty(value = "支管井位")
    private String branchPointLocation;
    @ApiModelProperty(value = "支管编码")
    private String branchLineCode;
    @ApiModelProperty(value = "支管管径")
    private String branchDs;
    @ApiModelProperty(value = "支管管材")
    private String branchTexture;
    @ApiModelProperty(value = "接入管种")
    private String joinPipe;
    @ApiModelProperty(value = "报告id")
    private Integer infoId;
    @ApiModelProperty(value = "排水户（有填写）")
    private String drainAwayWater;
    @ApiModelProperty(value = "超标排水情况")
    private String overproof;
    @ApiModelProperty(value = "备注")
    private String remark;
    /**
     * 封头情况 -- 无填写
     */
    @ApiModelProperty(value = "封头情况（无填写）")
    private String headPlate;
    @ApiModelProperty(value = "水位情况")
    private String waterLevel;

    /**
     * Held as a String rather than a boolean, so Lombok names its accessors getIsJoin and
     * setIsJoin, and any text, empty or null passes through unchecked.
     */
    @ApiModelProperty(value = "是否接入")
    private String isJoin;
}
