package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModel;

import lombok.Data;

/**
 * 检测分析管段
 */
@ApiModel("检测分析管段")
@Data
public class CctvAnalyzeLineDetailDTO {
}
