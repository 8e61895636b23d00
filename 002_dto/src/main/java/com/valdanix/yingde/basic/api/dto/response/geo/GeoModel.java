/*
 * Pairs a record id with a geometry whose type T each caller chooses.
 */
package com.valdanix.yingde.basic.api.dto.response.geo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * <p> Title:GeoModel </p>
 * <p> Description: 坐标信息 </p>
 *
 */
@Data
@ApiModel(value = "地理信息")
public class GeoModel<T> {

    @ApiModelProperty(value = "主键id，修改必填")
    private Integer objectId;

    /**
     * T has no bound, so this class places no constraint on the geometry's form.
     */
    @ApiModelProperty(value = "经纬度")
    private T geometry;


}
