/*
 * Carries the warning thresholds for seven monitored factors, each with first-, second- and
 * third-level values, and is nested inside the station threshold request; Lombok's @Data supplies
 * the getters, setters, equals, hashCode and toString.
 */
package com.valdanix.yingde.basic.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * Every threshold is stored as a String and none is parsed or checked here, so numeric conversion
 * and any ordering between the three levels are left to the code that reads this object.
 */
@Data
public class WarningFactorThresholdReqDTO {



    @ApiModelProperty("窨井一级预警")
    private String ywOneLevel;

    @ApiModelProperty("窨井二级预警")
    private String ywTwoLevel;

    @ApiModelProperty("窨井三级预警")
    private String ywThreeLevel;

    @ApiModelProperty("cod一级预警")
    private String codOneLevel;

    @ApiModelProperty("cod二级预警")
    private String codTwoLevel;

    @ApiModelProperty("cod三级预警")
    private String codThreeLevel;

    @ApiModelProperty("电导率一级预警")
    private String ddlOneLevel;

    @ApiModelProperty("电导率二级预警")
    private String ddlTwoLevel;

    @ApiModelProperty("电导率三级预警")
    private String ddlThreeLevel;

    @ApiModelProperty("溶解氧一级预警")
    private String rjyOneLevel;

    @ApiModelProperty("溶解氧二级预警")
    private String rjyTwoLevel;

    @ApiModelProperty("溶解氧三级预警")
    private String rjyThreeLevel;

    @ApiModelProperty("氨氮一级预警")
    private String adOneLevel;

    @ApiModelProperty("氨氮二级预警")
    private String adTwoLevel;

    @ApiModelProperty("氨氮三级预警")
    private String adThreeLevel;

    @ApiModelProperty("浊度一级预警")
    private String zdOneLevel;

    @ApiModelProperty("浊度二级预警")
    private String zdTwoLevel;

    @ApiModelProperty("浊度三级预警")
    private String zdThreeLevel;

    @ApiModelProperty("内涝一级预警")
    private String nlOneLevel;

    @ApiModelProperty("内涝二级预警")
    private String nlTwoLevel;

    @ApiModelProperty("内涝三级预警")
    private String nlThreeLevel;

}
