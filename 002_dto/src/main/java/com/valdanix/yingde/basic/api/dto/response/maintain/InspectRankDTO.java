/*
 * Patrol ranking entry; distance holds either a mileage or a count, so its unit depends on the
 * ranking.
 */
package com.valdanix.yingde.basic.api.dto.response.maintain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 巡查排名
 */
@Data
@ApiModel("巡查排名")
public class InspectRankDTO {

    @ApiModelProperty("里程或次数")
    private Double distance;
}
