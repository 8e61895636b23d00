package com.valdanix.yingde.basic.api.dto.response.geo;

import io.swagger.annotations.ApiModel;

import lombok.Data;

/**
 * 单点几何
 */
@Data
@ApiModel("单点几何")
public class GeoSinPoint {
}
