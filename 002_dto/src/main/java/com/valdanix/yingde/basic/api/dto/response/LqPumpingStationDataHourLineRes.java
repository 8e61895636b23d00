/*
 * Holds hourly pump station values column by column: the hourly record's fields other than id,
 * each as a List, so one response can return a whole series.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * Nothing here keeps the four lists the same length or aligned by index; whoever fills them must
 * add one entry to each list per record.
 */
@Data
public class LqPumpingStationDataHourLineRes {

    /**
     * 泵站id
     */
    @ApiModelProperty(value = "泵站id")
    private List<Integer> pumpStationId;

    /**
     * 额定小时排污量
     */
    @ApiModelProperty(value = "额定小时排污量")
    private List<String> ratedDischargeCapacity;

    /**
     * 数据时间
     */
    @ApiModelProperty(value = "数据时间")
    private List<LocalDateTime> dataTime;

    /**
     * 额定累计排放量
     */
    @ApiModelProperty(value = "额定累计排放量")
    private List<String> sumRatedDischargeCapacity;

}
