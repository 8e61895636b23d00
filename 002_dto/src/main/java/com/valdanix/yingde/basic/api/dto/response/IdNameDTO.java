package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModel;

import lombok.Data;

/**
 * 管点相连管段
 */
@ApiModel("管点相连管段")
@Data
public class IdNameDTO {
}
