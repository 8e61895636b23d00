/*
 * Groups one inspection report's ID, code and time with its defect video paths and detail items,
 * and Lombok's @Data supplies the accessors.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class CctvMonitorDTO {

    @ApiModelProperty("报告ID")
    private Integer infoId;

    @ApiModelProperty("报告名称")
    private String infoCode;

    /**
     * A string rather than LocalDateTime, so its format is set by whatever fills it.
     */
    @ApiModelProperty("报告时间")
    private String infoTime;

    @ApiModelProperty("缺陷视频路径集合")
    private List<String> videoPaths;

    private Integer videoId;

    @ApiModelProperty("细项")
    private List<CctvFlawThinDTO> thinDTOList;
}
