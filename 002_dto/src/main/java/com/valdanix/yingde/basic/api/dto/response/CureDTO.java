/*
 * Carries measurement series and their threshold values to an API caller, exposed through
 * Lombok-generated accessors and described in Swagger docs by the field annotations. Most fields
 * are lists, one per series, while each MinValue field holds a single String. Nothing here ties
 * the list lengths together, so whoever fills and reads them must agree on how entries line up.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field changes equality and the exposed shape.
 */
@Data
@ApiModel(value = "数据")
public class CureDTO {


    @ApiModelProperty(value = "地面高程")
    private List<Double> z;

    @ApiModelProperty
    private List<Double> wellDepth;

    /**
     * Times come in two forms, LocalDateTime here and numeric timestamps in longTimes; the class
     * does not keep them in step, so a producer must fill both if a caller reads both.
     */
    @ApiModelProperty(value = "时间")
    private List<LocalDateTime> localTimes;
    @ApiModelProperty(value = "时间戳")
    private List<Long> longTimes;


    /**
     * Values and thresholds are Strings, not numbers, so formatting and parsing fall to whoever
     * fills or reads them.
     */
    @ApiModelProperty(value = "值")
    private List<String> values;

    @ApiModelProperty(value = "黄海标高值")
    private List<String> huangs;

    @ApiModelProperty(value = "绝对液位")
    private List<String> absLevels;

    @ApiModelProperty(value = "液位预警值")
    private List<String> levelAlarmValue;


    @ApiModelProperty(value = "满溢预警值")
    private List<String> fullAlarmValue;

    @ApiModelProperty(value = "三级预警值")
    private List<String> thirdlyLevelWarningValues;

    @ApiModelProperty(value = "二级预警值")
    private List<String> twolyLevelWarningValues;

    @ApiModelProperty(value = "一级预警值")
    private List<String> onelyLevelWarningValues;


    @ApiModelProperty(value = "氨氮值")
    private List<String> nhValue;

    @ApiModelProperty(value = "溶解氧")
    private List<String> doValue;

    @ApiModelProperty(value = "磷值")
    private List<String> pValue;

    @ApiModelProperty(value = "cod值")
    private List<String> codValue;

    @ApiModelProperty(value = "ph值")
    private List<String> phValue;

    @ApiModelProperty(value = "浊度数值")
    private List<String> turbidityValue;

    @ApiModelProperty(value = "电导率数值")
    private List<String> conductivityValue;

    @ApiModelProperty(value = "氨氮预警值")
    private List<String> nhLowerLimit;

    @ApiModelProperty(value = "溶解氧预警值")
    private List<String> doLowerLimit;

    @ApiModelProperty(value = "总磷预警值")
    private List<String> pLowerLimit;

    @ApiModelProperty(value = "cod预警值")
    private List<String> codLowerLimit;

    @ApiModelProperty(value = "ph预警值")
    private List<String> phLowerLimit;

    @ApiModelProperty(value = "浊度预警值")
    private List<String> turbidityLowerLimit;

    @ApiModelProperty(value = "电导率预警值")
    private List<String> conductivityLowerLimit;

    /**
     * This and the other MinValue fields carry no Swagger annotation, so the API docs show them
     * without a description.
     */
    private String levelMinValue;
    @ApiModelProperty(value = "液位预警值")
    private List<String> levelWarningValues;

    private String nhMinValue;

    private String doMinValue;

    private String pMinValue;

    private String codMinValue;

    private String phMinValue;

    private String turbidityMinValue;

    private String conductivityMinValue;
}
