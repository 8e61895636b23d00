/*
 * Request body for one station's warning settings: its identifiers, station type, an on/off switch
 * and the nested per-factor thresholds.
 */
package com.valdanix.yingde.basic.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class WarningThresholdReqDTO {

    @ApiModelProperty("站点ID")
    private Integer stationId;

    /**
     * Integer codes; nothing here rejects values outside 1 to 3.
     */
    @ApiModelProperty("站点类型 1液位 2水质 3积水")
    private Integer stationType;

    @ApiModelProperty("站点code")
    private String stationCode;

    @ApiModelProperty("0关闭1开启")
    private Integer state;

    @ApiModelProperty("因子阈值")
    private WarningFactorThresholdReqDTO factorThresholds;

}
