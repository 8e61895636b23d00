/*
 * Returns CctvAnalyzeLineDetailDTO entries split into four lists, labelled 1 to 4 in the API docs.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class CctvAnalyzeFlawDTO {
    /**
     * Each list stays null until set, so readers must check before iterating.
     */
    @ApiModelProperty(value = "1")
    private List<CctvAnalyzeLineDetailDTO> one;
    @ApiModelProperty(value = "2")
    private List<CctvAnalyzeLineDetailDTO> two;
    @ApiModelProperty(value = "3")
    private List<CctvAnalyzeLineDetailDTO> three;
    @ApiModelProperty(value = "4")
    private List<CctvAnalyzeLineDetailDTO> four;

}
