/*
 * Carries one task execution record for both the API response and an Excel export. Easypoi writes
 * only the eight @Excel fields, as columns ordered by orderNum from 0 (code) to 7 (eventNum);
 * every other field appears only in JSON. Lombok's @Data generates the accessors, equals, hashCode
 * and toString.
 */
package com.valdanix.yingde.basic.api.dto.response.maintain;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.yingde.basic.api.dto.response.HsFileDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

@Data
public class TaskTestRecordExportDTO {

  @ApiModelProperty("id")
  private Integer id;

  @ApiModelProperty("任务id")
  private Long taskId;

  /**
   * orderNum 1 puts the name in the second column, right after the code.
   */
  @Excel(name = "任务名称", width = 20, orderNum = "1")
  @ApiModelProperty("任务名称")
  private String taskName;

  @Excel(name = "执行单位", width = 20, orderNum = "5")
  @ApiModelProperty("执行单位")
  private String executeOrganization;

  @ApiModelProperty(value = "执行单位（执行人所在部门的id）", hidden = true)
  @JsonIgnore
  private Long executeOrganizationId;

  @ApiModelProperty("任务说明")
  private String remark;

  @Excel(name = "任务编号", width = 20, orderNum = "0")
  @ApiModelProperty("任务执行编号")
  private String code;

  @ApiModelProperty("开始时间")
  private LocalDateTime startTime;
  /**
   * The export reads this string, not startTime, so the caller must fill it before exporting or
   * the column stays empty; endTimeStr works the same way.
   */
  @Excel(name = "开始时间", width = 20, orderNum = "3")
  @ApiModelProperty("开始时间-转化")
  private String startTimeStr;

  @ApiModelProperty("结束时间")
  private LocalDateTime endTime;
  @Excel(name = "完成时间", width = 20, orderNum = "4")
  @ApiModelProperty("结束时间-转化")
  private String endTimeStr;

  @ApiModelProperty("执行人id")
  private Long executorId;

  @ApiModelProperty("执行人名称")
  private String executorName;

  @ApiModelProperty(value = "执行人联系方式", hidden = true)
  @JsonIgnore
  private String executorContact;

  /**
   * @see com.valdanix.hs.basic.api.dto.enums.TaskExecuteRecordStatusEnum
   */
  @ApiModelProperty(value = "状态", notes = "com.valdanix.hs.basic.api.dto.enums.TaskExecuteRecordStatusEnum")
  private Integer status;

  @ApiModelProperty("执行结果")
  private String executeResult;

  @ApiModelProperty("文件id")
  private String fileId;

  @ApiModelProperty(value = "轨迹", hidden = true)
  @JsonIgnore
  private String track;

  /**
   * Array form of the track for clients, while the raw track string stays out of JSON.
   */
  @ApiModelProperty("轨迹数组")
  private Double[][] trackArray;

  @ApiModelProperty("里程")
  private Double distance;

  @ApiModelProperty("执行记录类型：0-巡查,1-检测,2-维修")
  private Integer type;

  /**
   * orderNum 7 makes this the last exported column.
   */
  @Excel(name = "上报事件", width = 20, orderNum = "7")
  @ApiModelProperty("上报事件数量")
  private Integer eventNum;

  @ApiModelProperty("文件数量")
  private Integer fileNum;

  @ApiModelProperty("上传文件列表")
  private List<HsFileDTO> files;

  @ApiModelProperty("执行人")
  private SysUserDTO executor;
  /**
   * Neither executor nor executorName is exported, so this string must be set for the executor
   * column to show a name.
   */
  @Excel(name = "执行人", width = 20, orderNum = "6")
  @ApiModelProperty("执行人-转化")
  private String executorNameStr;

  @Excel(name = "检测对象", width = 20, orderNum = "2")
  @ApiModelProperty("执行目标名称")
  private String targetName;

  @ApiModelProperty("执行片区id")
  private Integer districtId;

  @ApiModelProperty("执行片区名称")
  private String districtName;

  @ApiModelProperty("事件")
  private List<EventDTO> event;

  @ApiModelProperty("上报问题")
  private List<IssueItemDTO> issue;

  @ApiModelProperty("执行时长(单位：秒)")
  private Integer duration;

  @ApiModelProperty("地址")
  private String address;

  @ApiModelProperty("最新经纬度（地图展示点位）")
  private String lastPosition;
}
