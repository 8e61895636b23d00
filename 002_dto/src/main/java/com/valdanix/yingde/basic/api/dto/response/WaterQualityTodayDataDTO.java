/*
 * Carries today's readings for six water-quality indicators, each a boxed Double so an indicator
 * can be null when unset, with accessors generated by Lombok @Data.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class WaterQualityTodayDataDTO {

    @ApiModelProperty(value = "总磷数值")
    private Double pValue;

    @ApiModelProperty(value = "cod数值")
    private Double codValue;

    @ApiModelProperty(value = "ph数值")
    private Double phValue;

    @ApiModelProperty(value = "氨氮数值")
    private Double nhValue;

    @ApiModelProperty(value = "电导率数值")
    private Double conductivityValue;

    @ApiModelProperty(value = "浊度数值")
    private Double turbidityValue;
}
