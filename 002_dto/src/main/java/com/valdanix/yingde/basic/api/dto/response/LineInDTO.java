package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModel;

import lombok.Data;

/**
 * 相邻管段
 */
@ApiModel("相邻管段")
@Data
public class LineInDTO {
}
