/*
 * Groups analysed line details into five lists by repair urgency, from immediate repair through no
 * repair needed to no defect; Lombok's @Data generates the accessors.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class CctvAnalyzeLineDTO {
    @ApiModelProperty("立即修复")
    private List<CctvAnalyzeLineDetailDTO> liji;
    @ApiModelProperty("尽快修复")
    private List<CctvAnalyzeLineDetailDTO> jinkuai;
    @ApiModelProperty("做修复计划")
    private List<CctvAnalyzeLineDetailDTO> zuojihua;
    @ApiModelProperty("不需要修复")
    private List<CctvAnalyzeLineDetailDTO> buxuyao;
    @ApiModelProperty("无缺陷")
    private List<CctvAnalyzeLineDetailDTO> wuquexian;
}
