/*
 * Groups name/value pairs for all pipeline assets into four lists: pipelines, appendages, feature
 * points and key facilities.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 所有管线附属物
 */
@Data
public class LeftAllDTO {

    /**
     * These fields have package-private access, but Lombok still generates public getters and
     * setters.
     */
    @ApiModelProperty(value = "管线")
    List<NameValueDTO> lineList;

    @ApiModelProperty(value = "附属物信息")
    List<NameValueDTO> appendantList;

    @ApiModelProperty(value = "特征点信息")
    List<NameValueDTO> featureList;

    @ApiModelProperty(value = "重点设施")
    List<NameValueDTO> keyFacilityList;
}
