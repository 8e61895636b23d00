/*
 * Paging and a feedback-content filter for querying warning handling records; page size starts at
 * 20 and page number at 1.
 */
package com.valdanix.yingde.basic.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * The defaults hold only while size or current stay unset; passing null to a Lombok setter
 * replaces them with null.
 */
@Data
@ApiModel(value = "WarnHandlerRecordRequestDto", description = "查询Dto")
public class WarnHandlerRecordRequestDto implements Serializable {


    /**
     * 大小
     */
    @ApiModelProperty("大小")
    private Integer size = 20;

    /**
     * 页数
     */
    @ApiModelProperty("页数")
    private Integer current = 1;

    /**
     * 反馈内容
     */
    @ApiModelProperty("反馈内容")
    private String alarmContent;
}
