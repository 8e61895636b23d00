/*
 * Response grouping the level and water-quality station details linked to a combined-sewer point.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 合流制关联点取水质表
 */
@Data
public class BindPointSewageMix {

    /**
     * Both lists stay null until set.
     */
    @ApiModelProperty(value = "液位站")
    private List<HsWaterLevelStationDetailDTO> waterLevelStationDetailDTOS;

    @ApiModelProperty(value = "水质站")
    private List<WaterQualityDetailDTO> waterQualityDetailDTOS;

}
