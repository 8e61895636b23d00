/*
 * Execution record as returned to clients, combining the task, executor, timing, result, files,
 * route and reported events.
 */
package com.valdanix.yingde.basic.api.dto.response.maintain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.yingde.basic.api.dto.response.HsFileDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * 任务执行记录
 */
@Data
@ApiModel("任务执行记录")
public class TaskExecutorRecordDTO {

    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("任务执行编号")
    private String code;

    @ApiModelProperty("任务id")
    private Integer taskId;

    @ApiModelProperty("任务名称")
    private String taskName;

    @ApiModelProperty("执行记录类型：0-巡查,1-检测,2-维修")
    private Integer type;

    @ApiModelProperty("执行单位")
    private String executeOrganization;

    @ApiModelProperty(value = "执行单位（执行人所在部门的id）", hidden = true)
    @JsonIgnore
    private Integer executeOrganizationId;

    @ApiModelProperty("开始时间")
    private LocalDateTime startTime;

    @ApiModelProperty("结束时间")
    private LocalDateTime endTime;

    @ApiModelProperty("执行人名称")
    private String executorName;

    @ApiModelProperty(value = "执行人联系方式", hidden = true)
    @JsonIgnore
    private String executorContact;

    @ApiModelProperty("执行人")
    private SysUserDTO executor;

    @ApiModelProperty("状态")
    private Integer status;

    @ApiModelProperty("执行结果")
    private String executeResult;

    @ApiModelProperty("文件id")
    private String fileId;

    /**
     * fileNum and eventNum are counts stored separately from the files and event lists; nothing
     * here derives them from those lists.
     */
    @ApiModelProperty("文件数量")
    private Integer fileNum;

    @ApiModelProperty("上传文件列表")
    private List<HsFileDTO> files;

    /**
     * track is a string kept out of JSON; clients get the route only as trackArray, a
     * two-dimensional Double array that has to be filled separately.
     */
    @ApiModelProperty(value = "轨迹", hidden = true)
    @JsonIgnore
    private String track;

    @ApiModelProperty("轨迹数组")
    private Double[][] trackArray;

    @ApiModelProperty("里程")
    private Double distance;

    /**
     * Despite the singular name, this is a list of EventDTO.
     */
    @ApiModelProperty("事件")
    private List<EventDTO> event;

    @ApiModelProperty("上报事件数量")
    private Integer eventNum;

    @ApiModelProperty("执行目标名称")
    private String targetName;
}
