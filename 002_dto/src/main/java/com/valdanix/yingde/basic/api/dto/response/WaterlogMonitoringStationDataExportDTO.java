/*
 * Row type for an easypoi Excel export of monitoring stations, where the three fields annotated
 * with @Excel become columns 0, 1 and 2 in orderNum order under the given header text.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class WaterlogMonitoringStationDataExportDTO {

    @ApiModelProperty("名称")
    @Excel(name = "站点名称", orderNum = "0")
    private String name;

    @ApiModelProperty("最后数据时间")
    private LocalDateTime lastDataTime;

    @ApiModelProperty("最后数据时间转化")
    @Excel(name = "数据更新时间", orderNum = "1")
    private String lastDataTimeStr;

    @ApiModelProperty("最后数值")
    @Excel(name = "积水深度(mm)", orderNum = "2")
    private String lastDataLevel;

}
