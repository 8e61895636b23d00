/*
 * Holds a pumping station's data as separate lists for level, flow, data time and the currents of
 * pumps 1# to 3#, with Lombok @Data generating the accessors.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

@Data
public class LqPumpingStationRealDataLineRes {
    @ApiModelProperty("液位")
    private List<String> level;

    @ApiModelProperty("数据时间")
    private List<LocalDateTime> dataTime;

    @ApiModelProperty("流量")
    private List<String> flow;

    /**
     * The currents are held as Double values, while level and flow are held as strings.
     */
    @ApiModelProperty("1#电流")
    private List<Double> oneElectric;

    @ApiModelProperty("2#电流")
    private List<Double> twoElectric;

    @ApiModelProperty("3#电流")
    private List<Double> threeElectric;

}
