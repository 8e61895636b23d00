/*
 * Row model for exporting historical water-quality readings to Excel with EasyPoi, where only
 * fields marked @Excel become columns and readings are held as strings.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@ApiModel(value = "数据dto")
@Data
public class WaterQualityHistoryDataExportDTO {

    @ApiModelProperty("时间")
    private LocalDateTime dataTime;

    /**
     * With no orderNum this column takes EasyPoi's default order, putting time first, then
     * turbidity (1), COD (2), conductivity (3), dissolved oxygen (4) and ammonia (5), whatever the
     * field order.
     */
    @ApiModelProperty("时间转化")
    @Excel(name = "时间")
    private String dataTimeStr;

    @ApiModelProperty("cod")
    @Excel(name = "COD(mg/L)", orderNum = "2")
    private String cod;

    @ApiModelProperty("浊度")
    @Excel(name = "浊度(NTU)", orderNum = "1")
    private String turbidity;

    @ApiModelProperty("电导率")
    @Excel(name = "电导率(us/cm)", orderNum = "3")
    private String conductivity;

    @ApiModelProperty("溶解氧")
    @Excel(name = "溶解氧(mg/L)", orderNum = "4")
    private String doValue;

    @ApiModelProperty("氨氮")
    @Excel(name = "氨氮(mg/L)", orderNum = "5")
    private String nh;

}
