/*
 * Holds one row of level history for spreadsheet export through EasyPOI; only fields carrying
 * @Excel become columns, ordered by orderNum, while Lombok @Data supplies the accessors.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class LevelHistoryDataExportDTO {

    @ApiModelProperty(value = "时间")
    private LocalDateTime dataTime;

    @ApiModelProperty(value = "时间转化")
    @Excel(name = "时间", orderNum = "0")
    private String dataTimeStr;

    @ApiModelProperty(value = "监测数据")
    private String level;

    @ApiModelProperty(value = "绝对液位")
    private String absLevel;

    @ApiModelProperty(value = "85标高液位(m)")
    @Excel(name = "85标高液位(m)", orderNum = "1")
    private String huangLevel;

    @ApiModelProperty(value = "地面高程")
    @Excel(name = "地面高程(m)", orderNum = "2")
    private String z;

    @ApiModelProperty(value = "井底标高")
    @Excel(name = "井底标高(m)", orderNum = "3")
    private String wellDepth;

}
