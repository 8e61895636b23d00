/*
 * Response record for an offline alarm setting: device type watched, how long the condition lasts,
 * enabled state and who gets notified; Lombok @Data supplies accessors.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class OutLineAlarmSetDTO {

    private Integer id;

    @ApiModelProperty(value = "关联设备类型 1：液位 2：流量 3:水质 4:积水 ")
    private Integer entityType;

    @ApiModelProperty(value = "预警类型 1:离线")
    private Integer alarmType;

    @ApiModelProperty(value = "预警依赖 1:开始/结束预警依据")
    private Integer alarmDependency;

    @ApiModelProperty(value = "持续时长")
    private Integer duration;

    @ApiModelProperty(value = "启停状态 1:启用,2:停用")
    private Integer status;

    /**
     * Has no initializer, so it stays null until set.
     */
    @ApiModelProperty(value = "接收人集合")
    private List<OutLineReceiverDTO> receivers;
}
