/*
 * Carries one station's waterlogging alarm settings: its identity, location, three warning levels
 * held as text, and an on/off switch for alarms. Lombok @Data generates the accessors.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class WaterlogMonitorThresholdDTO {

    @ApiModelProperty("设备id")
    private Integer stationId;

    @ApiModelProperty("编码")
    private String stationCode;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("地址")
    private String location;

    @ApiModelProperty("内涝一级预警")
    private String nlOneLevel;

    @ApiModelProperty("内涝二级预警")
    private String nlTwoLevel;

    @ApiModelProperty("内涝三级预警")
    private String nlThreeLevel;

    /**
     * Boxed Integer, so the flag can be null when unset; only 0 and 1 are documented.
     */
    @ApiModelProperty("是否开启预警  0关闭  1开启")
    private Integer isOpenAlarm;

}
