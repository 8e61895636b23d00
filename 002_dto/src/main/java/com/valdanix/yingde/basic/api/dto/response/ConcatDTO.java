/*
 * Bundles point and line codes with their detail records in one response; the code lists and the
 * info lists are separate fields.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 点、线编号及其基础信息
 */
@Data
public class ConcatDTO {

    @ApiModelProperty("点编号")
    private List<String> pCodes;

    @ApiModelProperty("线编号")
    private List<String> lCodes;

    @ApiModelProperty("点基础信息")
    private List<HsPointDetailDTO> pInfos;

    @ApiModelProperty("面基础信息")
    private List<HsLineDetailDTO> lInfos;

}
