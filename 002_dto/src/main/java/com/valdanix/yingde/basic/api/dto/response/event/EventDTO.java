/*
 * Full view of one event: codes each paired with a display name, who reported it and who should
 * handle it, its timing and deadline, attachments, targets and latest processing step. Chained
 * setters return this, so a caller can fill it in one expression.
 */
package com.valdanix.yingde.basic.api.dto.response.event;

import com.valdanix.yingde.basic.api.dto.response.HsFileDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 事件
 */
@Data
@Accessors(chain = true)
@ApiModel("事件")
public class EventDTO {

    @ApiModelProperty("事件id")
    private Integer id;

    @ApiModelProperty("事件编号")
    private String code;

    @ApiModelProperty("事件名称")
    private String name;

    @ApiModelProperty("事件类型")
    private Integer type;

    @ApiModelProperty("事件类型名称")
    private String typeName;

    @ApiModelProperty("事件等级")
    private Integer level;

    @ApiModelProperty("事件等级名称")
    private String levelName;

    @ApiModelProperty("事件来源类型")
    private Integer sourceType;

    @ApiModelProperty("来源类型名称")
    private String sourceTypeName;

    /**
     * Uses the same codes as EventTargetDTO.targetType: 0 a pipeline, 1 a manhole.
     */
    @ApiModelProperty("目标类型:0-管线，1-窨井")
    private Integer targetType;

    @ApiModelProperty("目标类型名称")
    private String targetTypeName;

    @ApiModelProperty("内容")
    private String content;

    @ApiModelProperty("事发地点")
    private String address;

    @ApiModelProperty("上报人id")
    private Integer reporterId;

    /**
     * reporterId is the key, while reporter carries the user object for display.
     */
    @ApiModelProperty("上报人")
    private SysUserDTO reporter;

    @ApiModelProperty("待处理人id")
    private Integer toProcessorId;

    @ApiModelProperty("待处理机构id")
    private Integer toProcessOrgId;

    /**
     * Publish state is separate from status: 0 keeps the event as a draft, 1 publishes it.
     */
    @ApiModelProperty("事件暂存状态：0->暂存；1->已发布")
    private Integer publishStatus;

    @ApiModelProperty("事件状态:0->待提交，1->处置中,2->已完成,3->已撤销,4->已超时")
    private Integer status;

    @ApiModelProperty("状态名称")
    private String statusName;

    @ApiModelProperty("是否超时")
    private Integer timeStatus;

    @ApiModelProperty("事件超时时间标记")
    private String timeoutRemark;

    /**
     * The time difference to the deadline is split into hours and minutes; both are Long and stay
     * null until set.
     */
    @ApiModelProperty("限定时间时间差-小时")
    private Long hourDifference;

    @ApiModelProperty("限定时间时间差-分钟")
    private Long minuteDifference;

    @ApiModelProperty("事发时间")
    private LocalDateTime occurTime;

    @ApiModelProperty("处置时限")
    private LocalDateTime limitTime;

    @ApiModelProperty("处理时间")
    private LocalDateTime dealTime;

    /**
     * Allowed actions are carried as one string rather than as a list.
     */
    @ApiModelProperty("可用操作类型")
    private String availableTypes;

    /**
     * fileId is a single string reference to the attachments, while files holds them as HsFileDTO
     * entries.
     */
    @ApiModelProperty("附件id")
    private String fileId;

    @ApiModelProperty("事件附件")
    private List<HsFileDTO> files;

    @ApiModelProperty("处理过程附件")
    private List<HsFileDTO> processFiles;

    @ApiModelProperty("事件对象")
    private List<EventTargetDTO> targets;

    /**
     * Only the latest EventProcessDTO is held here, not the full history.
     */
    @ApiModelProperty("最新处理步骤")
    private EventProcessDTO lastProcess;
}
