/*
 * Carries one complaint event for API responses and for spreadsheet export through easypoi, with
 * Lombok generating the getters and setters. Only the seven @Excel fields become sheet columns,
 * placed by their orderNum values 1 to 7. The other fields, such as the codes, ids, nested
 * reporter, targets, files and raw times, travel only in the response body. For several codes and
 * times there is a paired readable string field, and the export uses that string form.
 */
package com.valdanix.yingde.basic.api.dto.response.event;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.valdanix.yingde.basic.api.dto.response.HsFileDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

@Data
public class ComplaintEventExportDTO {

    @ApiModelProperty(value = "事件id")
    private Integer id;

    @ApiModelProperty(value = "关联id")
    private Integer relationId;

    /**
     * Exported as the first column; the export header reads as a task name, while the API label
     * calls this the event name.
     */
    @ApiModelProperty(value = "事件名称", required = true)
    @Excel(name = "任务名称", width = 20, orderNum = "1")
    private String name;
    /**
     * 事发时间
     */
    @ApiModelProperty(value = "事发时间", required = true)
    private LocalDateTime occurTime;

    @ApiModelProperty(value = "事发时间-转换")
    private String occurTimeStr;

    /**
     * 处置时限
     */
    @ApiModelProperty(value = "处置时限")
    private LocalDateTime limitTime;

    /**
     * This string, rather than the LocalDateTime limitTime, fills export column 6, so the sheet
     * shows whatever text was set here.
     */
    @ApiModelProperty(value = "处置时间-转换")
    @Excel(name = "处置时限", width = 20, orderNum = "6")
    private String limitTimeStr;

    /**
     * 事件来源类型
     */
    @ApiModelProperty(value = "事件来源类型", required = true)
    private Integer sourceType;

    @ApiModelProperty(value = "来源类型名称")
    private String sourceTypeName;

    /**
     * 事件类型
     */
    @ApiModelProperty(value = "事件类型", required = true)
    private Integer type;

    /**
     * Readable name for the numeric type code above; it fills export column 2.
     */
    @Excel(name = "任务类型", width = 20, orderNum = "2")
    @ApiModelProperty(value = "事件类型名称")
    private String typeName;

    /**
     * 事件等级
     */
    @ApiModelProperty(value = "事件等级", required = true)
    private Integer level;

    @ApiModelProperty(value = "事件等级名称")
    private String levelName;

    /**
     * 上报人
     */
    @ApiModelProperty(value = "上报人id")
    private Integer reporterId;

    @ApiModelProperty(value = "道路id", required = true)
    private Integer roadId;

    @ApiModelProperty(value = "所属道路名称")
    private String roadName;

    @ApiModelProperty(value = "片区id")
    private Integer districtId;

    @ApiModelProperty(value = "所属片区名称")
    private String districtName;

    /**
     * Fills export column 5; reporterId and reporterContact stay out of the spreadsheet.
     */
    @Excel(name = "上报人", width = 20, orderNum = "5")
    @ApiModelProperty(value = "上报人姓名")
    private String reporterName;

    @ApiModelProperty(value = "上报人联系方式")
    private String reporterContact;

    @ApiModelProperty(value = "上报人")
    private SysUserDTO reporter;

    @ApiModelProperty(value = "目标类型 目标类型:0-管线，1-窨井", required = true)
    private Integer targetType;

    @ApiModelProperty(value = "目标类型名称")
    private String targetTypeName;

    /**
     * 事发地点
     */
    @ApiModelProperty(value = "事发地点", required = true)
    private String address;

    /**
     * 内容
     */
    @ApiModelProperty(value = "内容", required = true)
    private String content;

    /**
     * 事件暂存状态：0->暂存；1->已发布
     */
    @ApiModelProperty(value = "事件暂存状态：0->暂存；1->已发布")
    private Integer publishStatus;

    /**
     * 事件状态:0->待提交，1->处置中,2->已完成,3->已撤销,4->已超时
     */
    @ApiModelProperty(value = "事件状态:0->待提交，1->处置中,2->已完成,3->已撤销,4->已超时")
    private Integer status;

    /**
     * Readable form of the status code; it fills the final column, number 7.
     */
    @Excel(name = "状态", width = 20, orderNum = "7")
    @ApiModelProperty(value = "状态名称")
    private String statusName;

    @ApiModelProperty(value = "是否超时")
    private Integer timeStatus;

    @ApiModelProperty(value = "事件超时时间标记")
    private String timeoutRemark;

    /**
     * Holds the hour part of the difference from the time limit, and minuteDifference below holds
     * the minute part; neither is exported.
     */
    @ApiModelProperty(value = "限定时间时间差-小时")
    private Long hourDifference;

    @ApiModelProperty(value = "限定时间时间差-分钟")
    private Long minuteDifference;

    /**
     * 事发地点经度
     */
    @ApiModelProperty(value = "经度")
    private BigDecimal longitude;

    /**
     * 事发地点纬度
     */
    @ApiModelProperty(value = "纬度")
    private BigDecimal latitude;

    @ApiModelProperty("事件对象")
    private List<EventTargetDTO> targets;

    @ApiModelProperty("附件id")
    private String fileId;

    @ApiModelProperty("事件附件")
    private List<HsFileDTO> files;

    /**
     * 最新处理步骤
     */
    @ApiModelProperty(value = "最新处理步骤")
    private EventProcessDTO lastProcess;

    @ApiModelProperty(value = "接收时间")
    private LocalDateTime receiveTime;

    @ApiModelProperty(value = "最后更新时间")
    private LocalDateTime lastUpdateTime;

    @ApiModelProperty(value = "处理时间")
    private LocalDateTime dealTime;

    /**
     * Fills export column 3.
     */
    @Excel(name = "任务单号", width = 20, orderNum = "3")
    @ApiModelProperty(value = "任务单号")
    private String taskOrderNum;

    /**
     * Fills export column 4, between the task number and the reporter name.
     */
    @Excel(name = "投诉市民电话", width = 20, orderNum = "4")
    @ApiModelProperty(value = "投诉市民电话")
    private String complaintCall;
}
