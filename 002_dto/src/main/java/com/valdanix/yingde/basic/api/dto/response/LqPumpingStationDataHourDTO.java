/*
 * Carries one hourly record for a pump station: the rated hourly and rated cumulative discharge,
 * both as strings, at a given data time.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * <p>
 * 泵站小时数据
 * </p>
 */
@Data
public class LqPumpingStationDataHourDTO {

    /**
     * The only field with no API description, so the Swagger model lists it undocumented.
     */
    private Integer id;

    /**
     * 泵站id
     */
    @ApiModelProperty(value = "泵站id")
    private Integer pumpStationId;

    /**
     * 额定小时排污量
     */
    @ApiModelProperty(value = "额定小时排污量")
    private String ratedDischargeCapacity;

    /**
     * 数据时间
     */
    @ApiModelProperty(value = "数据时间")
    private LocalDateTime dataTime;

    /**
     * 额定累计排放量
     */
    @ApiModelProperty(value = "额定累计排放量")
    private String sumRatedDischargeCapacity;

}
