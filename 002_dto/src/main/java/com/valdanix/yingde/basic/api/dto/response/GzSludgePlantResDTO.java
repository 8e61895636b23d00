package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModel;

import lombok.Data;

/**
 * 污泥处置厂
 */
@ApiModel("污泥处置厂")
@Data
public class GzSludgePlantResDTO {
}
