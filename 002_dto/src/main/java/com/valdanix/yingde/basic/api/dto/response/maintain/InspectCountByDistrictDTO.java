/*
 * Holds inspection statistics grouped by district as lists for a chart response. It also has
 * single-value fields that are kept out of both the docs and the JSON, and its chained Lombok
 * setters return the instance.
 */
package com.valdanix.yingde.basic.api.dto.response.maintain;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * <p> Title:InspectCountByDistrictDTO </p>
 * <p> Description: 巡查按片区统计DTO </p>
 *
 */
@Data
@ApiModel(value = "InspectCountByDistrictDTO", description = "巡查按片区统计DTO")
@Accessors(chain = true)
public class InspectCountByDistrictDTO {
    @ApiModelProperty(value = "片区名称")
    private List<String> districts;
    @ApiModelProperty(value = "巡查次数")
    private List<Integer> nums;
    @ApiModelProperty(value = "巡查里程")
    private List<BigDecimal> distances;
    /**
     * Times are Double in this list but Integer in the single inspectTime field.
     */
    @ApiModelProperty(value = "巡查时间")
    private List<Double> inspectTimes;
    @ApiModelProperty(value = "片区名称", hidden = true)
    @JsonIgnore
    private String district;
    @ApiModelProperty(value = "巡查次数", hidden = true)
    @JsonIgnore
    private Integer num;
    @ApiModelProperty(value = "巡查里程", hidden = true)
    @JsonIgnore
    private BigDecimal distance;
    @ApiModelProperty(value = "巡查时间", hidden = true)
    @JsonIgnore
    private Integer inspectTime;
}
