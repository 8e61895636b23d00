package com.valdanix.yingde.basic.api.dto.response.app;

import io.swagger.annotations.ApiModel;

import lombok.Data;

/**
 * APP地图点位
 */
@Data
@ApiModel("APP地图点位")
public class MapPointDTO {
}
