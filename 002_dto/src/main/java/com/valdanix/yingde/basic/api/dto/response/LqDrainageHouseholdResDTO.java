/*
 * Response data carrier for one drainage household, bundling its map position, licence details,
 * wastewater treatment and volume figures, pollutant categories and household type; the field
 * labels in the Swagger annotations feed the generated API documentation.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from all the fields, along with
 * a no-argument constructor because no field is final.
 */
@Data
public class LqDrainageHouseholdResDTO {
    /**
     * Carries no Swagger description, unlike the other fields.
     */
    private Integer id;
    @ApiModelProperty(value = "经度")
    private Double        longitude;
    @ApiModelProperty(value = "纬度")
    private Double        latitude;
    @ApiModelProperty(value = "gisId")
    private Integer        gisId;
    @ApiModelProperty(value = "排水户名称")
    private String        name;
    @ApiModelProperty(value = "许可证编号")
    private String        license;
    @ApiModelProperty(value = "检查井")
    private String        inspectionWell;
    /**
     * Held as text rather than a Boolean, so this class puts no limit on its values.
     */
    @ApiModelProperty(value = "是否为重点排水户")
    private String        isKey;
    @ApiModelProperty(value = "法人代表")
    private String        legalRepresentative;
    @ApiModelProperty(value = "联系电话")
    private String        tel;
    @ApiModelProperty(value = "设施状态")
    private String        state;
    @ApiModelProperty(value = "许可证颁发日期")
    private LocalDateTime licenseIssueDate;
    @ApiModelProperty(value = "自备水量")
    private String        selfProvidedWater;
    @ApiModelProperty(value = "前池宽")
    private String        forebayWidth;
    @ApiModelProperty(value = "污水处理方式")
    private String        dealWay;
    @ApiModelProperty(value = "污水处理规模")
    private String        dealScale;
    @ApiModelProperty(value = "主管单位")
    private String        competentUnit;
    @ApiModelProperty(value = "第一类污染物")
    private String        contaminantsFirst;
    @ApiModelProperty(value = "第二类污染物")
    private String        contaminantsSecond;
    @ApiModelProperty(value = "地址")
    private String        address;
    @ApiModelProperty(value = "排水户编号")
    private String        code;
    @ApiModelProperty(value = "接入检查井状态(ture 能关联 false 无法关联)")
    private Boolean concatPointStatus;
    @ApiModelProperty(value = "用水总量")
    private String userTotal;
    @ApiModelProperty(value = "排水总量")
    private String outTotal;
    @ApiModelProperty(value = "生产污水")
    private String createWater;
    @ApiModelProperty(value = "生活污水")
    private String lifeWater;
    @ApiModelProperty(value = "排水户类型(工业类、洗车/汽修类、餐饮宾馆类、农贸市场类、居住区类、机关/办公类、学校类、医院类)")
    private String type;
}
