/*
 * Track point sent while an execution is running, tied to its execution record by recordId, with
 * position and mileage.
 */
package com.valdanix.yingde.basic.api.dto.response.maintain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 执行中上传轨迹点
 */
@Data
@ApiModel("轨迹点上传")
public class PointUploadDTO {

    @ApiModelProperty("执行记录id")
    private Integer recordId;

    @ApiModelProperty("经度")
    private Double longitude;

    @ApiModelProperty("纬度")
    private Double latitude;

    @ApiModelProperty("里程")
    private Double distance;
}
