/*
 * Payload closing an execution record: final position, mileage, result text, attached file id and
 * the ids of the issue items reported, with recordId naming the record to close.
 */
package com.valdanix.yingde.basic.api.dto.response.maintain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 结束执行任务
 */
@Data
@ApiModel("结束执行任务")
public class ExecutorRecordEndDTO {

    @ApiModelProperty("执行记录id")
    private Integer recordId;

    @ApiModelProperty("经度")
    private Double longitude;

    @ApiModelProperty("纬度")
    private Double latitude;

    @ApiModelProperty("里程")
    private Double distance;

    @ApiModelProperty("执行结果")
    private String executeResult;

    @ApiModelProperty("文件id")
    private String fileId;

    @ApiModelProperty("上报问题项id")
    private List<Integer> issueItems;
}
