/*
 * Request body for one event-handling step, such as review or disposal. Lombok generates the
 * accessors, and with chain = true each setter returns the DTO so that calls can be chained. Bean
 * validation rejects a null eventId or processType only where the request is validated with @Valid
 * or @Validated. Fields marked hidden are left out of the Swagger model.
 */
package com.valdanix.yingde.basic.api.dto.response.event;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.yingde.basic.api.dto.enums.EventProcessEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.experimental.Accessors;

import org.springframework.format.annotation.DateTimeFormat;

@Data
@Accessors(chain = true)
@ApiModel(value = "EventDealDTO",description = "事件处置DTO")
public class EventDealDTO {
    @ApiModelProperty(value = "事件id", required = true)
    @NotNull(message = "事件id不能为空")
    private Integer eventId;

    @ApiModelProperty(value = "处理意见", required = true)
    private String remark;

    @ApiModelProperty(value = "下个流程单位处理时限")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime timeLimit;

    @ApiModelProperty(value = "图片文件")
    private String imgFileId;

    @ApiModelProperty(value = "视频文件")
    private String videoFileId;

    @ApiModelProperty(value = "处理人id（此操作执行人员id）", hidden = true)
    private Integer processorId;

    @ApiModelProperty(value = "是否通过，1 通过，0 不通过")
    private Boolean isPass;

    @ApiModelProperty(value = "处理流程类型:5->审核,6->处置")
    @NotNull(message = "处理流程类型不能为空")
    private Integer processType;

    @ApiModelProperty("当前流程id")
    private Integer id;

    @ApiModelProperty("处理类型，见EventProcessEnum")
    private Integer type;

    @ApiModelProperty("指派或上报的人员id")
    private Integer userId;

    @ApiModelProperty("处置文件id，逗号分隔")
    private String fileId;

    @ApiModelProperty(hidden = true)
    private EventProcessEnum eventProcessEnum;

}
