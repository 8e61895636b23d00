/*
 * Holds one pump station detail row for Excel export and the API model. EasyPOI turns each field
 * marked @Excel into a column, placed by orderNum from 0 to 8, and Lombok @Data supplies the
 * getters and setters.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * <p>
 * 泵站
 * </p>
 */
@Data
public class LqPumpingStationDataDetailExportDTO {

    @ApiModelProperty(value = "泵站名称")
    @Excel(name = "泵站名称", orderNum = "0")
    private String name;

    @ApiModelProperty(value = "泵台数")
    @Excel(name = "泵台数", orderNum = "1")
    private String pumpTableCount;

    @ApiModelProperty(value = "运行台数")
    @Excel(name = "运行台数", orderNum = "2")
    private String useCount;

    @ApiModelProperty(value = "额定排污量")
    @Excel(name = "额定排污量(m³/h)", orderNum = "3")
    private String ratedDischargeCapacity;

    @ApiModelProperty(value = "液位")
    @Excel(name = "泵站液位(m)", orderNum = "4")
    private String level;

    /**
     * The three current readings are Double and may be null, unlike the String columns before
     * them.
     */
    @ApiModelProperty(value = "1#电流")
    @Excel(name = "1#电流", orderNum = "5")
    private Double oneElectric;

    @ApiModelProperty(value = "2#电流")
    @Excel(name = "2#电流", orderNum = "6")
    private Double twoElectric;

    @ApiModelProperty(value = "3#电流")
    @Excel(name = "3#电流", orderNum = "7")
    private Double threeElectric;

    @ApiModelProperty(value = "数据时间")
    private LocalDateTime dataTime;

    @ApiModelProperty(value = "更新时间转换")
    @Excel(name = "更新时间", orderNum = "8")
    private String dataTimeStr;

}
