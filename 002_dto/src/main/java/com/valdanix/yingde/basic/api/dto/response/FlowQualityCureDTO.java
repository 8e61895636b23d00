/*
 * Carries several reading series and their alarm limit series to an API response, each as a list
 * of strings, alongside a list of timestamps. Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString, and each Swagger annotation supplies the field's description in
 * the generated API documentation.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

@Data
public class FlowQualityCureDTO {

    @ApiModelProperty("时间")
    private List<LocalDateTime> localTimes;

    @ApiModelProperty("流量")
    private List<String> flows;

    @ApiModelProperty("流速")
    private List<String> speeds;

    @ApiModelProperty("液位")
    private List<String> waterLevels;

    @ApiModelProperty("流量预警值")
    private List<String> flowAlarmValue;

    @ApiModelProperty("浊度预警下限")
    private List<String> turbidityAlarmLimit;

    @ApiModelProperty("浊度预警上限")
    private List<String> turbidityAlarmUpper;

    @ApiModelProperty("cod预警下限")
    private List<String> codAlarmLimit;

    @ApiModelProperty("cod预警上限")
    private List<String> codAlarmUpper;

    @ApiModelProperty("cod")
    private List<String> cods;

    @ApiModelProperty("浊度")
    private List<String> turbiditys;

}
