package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModel;

import lombok.Data;

/**
 * 缺陷统计项
 */
@ApiModel("缺陷统计项")
@Data
public class FlawToDTO {
}
