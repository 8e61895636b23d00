/*
 * Carries the detail view of one drainage household as a response object, with flat fields for
 * location, licence, pollutant and water-volume data and one nested pipe-point detail object.
 * Lombok's @Data generates the accessors, equals, hashCode and toString from these fields, and the
 * Swagger annotations supply the labels shown in the API documentation.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class LqDrainageHouseholdDetailDTO {

    /**
     * Has no ApiModelProperty, so it appears in the API docs without a description.
     */
    private Integer id;

    @ApiModelProperty("经度")
    private Double longitude;

    @ApiModelProperty("纬度")
    private Double latitude;

    @ApiModelProperty("gisId")
    private Integer gisId;

    @ApiModelProperty("排水户名称")
    private String name;

    @ApiModelProperty("许可证编号")
    private String license;

    @ApiModelProperty("检查井")
    private String inspectionWell;

    /**
     * Held as a String rather than a boolean, so the flag carries whatever text the producer sets.
     */
    @ApiModelProperty("是否为重点排水户")
    private String isKey;

    @ApiModelProperty("法人代表")
    private String legalRepresentative;

    @ApiModelProperty("联系电话")
    private String tel;

    @ApiModelProperty("设施状态")
    private String state;

    /**
     * LocalDateTime keeps a time of day and no time zone, even though this is an issue date.
     */
    @ApiModelProperty("许可证颁发日期")
    private LocalDateTime licenseIssueDate;

    @ApiModelProperty("自备水量")
    private String selfProvidedWater;

    @ApiModelProperty("前池宽")
    private String forebayWidth;

    @ApiModelProperty("污水处理方式")
    private String dealWay;

    @ApiModelProperty("污水处理规模")
    private String dealScale;

    @ApiModelProperty("主管单位")
    private String competentUnit;

    @ApiModelProperty("第一类污染物")
    private String contaminantsFirst;

    @ApiModelProperty("第二类污染物")
    private String contaminantsSecond;

    @ApiModelProperty("地址")
    private String address;

    /**
     * Nested object rather than flat fields; it stays null unless the producer sets it.
     */
    @ApiModelProperty("管点详情")
    private HsPointDetailDTO hsPointDetailDTO;

    @ApiModelProperty("排水户编号")
    private String code;

    @ApiModelProperty("用水总量")
    private String userTotal;

    @ApiModelProperty("用水总量")
    private String outTotal;

    @ApiModelProperty("生产污水")
    private String createWater;

    @ApiModelProperty("生活污水")
    private String lifeWater;

    /**
     * Free text; the eight categories in the label are not enforced by this type.
     */
    @ApiModelProperty("排水户类型(工业类、洗车/汽修类、餐饮宾馆类、农贸市场类、居住区类、机关/办公类、学校类、医院类)")
    private String type;

}
