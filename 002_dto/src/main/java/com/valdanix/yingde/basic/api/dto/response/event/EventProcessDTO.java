/*
 * One processing step of an event, tied to it by eventId, recording the processor, the
 * organization, the processing type, status, remark and attachments.
 */
package com.valdanix.yingde.basic.api.dto.response.event;

import com.valdanix.yingde.basic.api.dto.response.HsFileDTO;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * 事件处理过程, copied from the EventProcess entity.
 */
@Data
public class EventProcessDTO {

    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("事件id")
    private Integer eventId;

    @ApiModelProperty("处理类型")
    private Integer processType;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("处理机构id")
    private Integer organizationId;

    @ApiModelProperty("处理人id")
    private Integer processorId;

    @ApiModelProperty("状态")
    private Integer status;

    /**
     * fileId is one string reference to the attachments; files holds them as HsFileDTO entries.
     */
    @ApiModelProperty("附件id")
    private String fileId;

    @ApiModelProperty("附件")
    private List<HsFileDTO> files;

    @ApiModelProperty("可用操作类型")
    private String availableTypes;

    /**
     * dealTime is when the step was handled, separate from createTime, when the record was made.
     */
    @ApiModelProperty("处理时间")
    private LocalDateTime dealTime;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;
}
