/*
 * Response record for one combined-sewer cross-connection finding in a report, linking a pipe
 * segment and its sewage pipe size to the rainwater manhole it connects into.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 合流制混接报告
 */
@Data
public class CctvYwMixDTO {

    private Integer id;

    @ApiModelProperty("管段编号")
    private String lineCode;

    @ApiModelProperty("污水管径")
    private String ds;

    @ApiModelProperty("报告id")
    private Integer infoId;

    @ApiModelProperty("管井性质 WS/YS")
    private String pipeWellType;

    @ApiModelProperty("接入雨水管井")
    private String yuPointCode;

    @ApiModelProperty("描述")
    private String describes;

    @ApiModelProperty("备注")
    private String remark;
}
