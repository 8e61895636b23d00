/*
 * Holds the town record data a client sends: name, population, area, responsible and contact
 * people with their phones, district id, address, comma-separated file ids and two delete flags.
 * It checks none of these values itself, and population and area come in as text rather than
 * numbers.
 */
package com.valdanix.yingde.basic.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class TownAddOrUpdateRequest {

    /**
     * Integer rather than int, so the id can be null; it is the only field with neither a Swagger
     * description nor a Javadoc.
     */
    private Integer id;

    /**
     * 镇街名称
     */
    @ApiModelProperty("镇街名称")
    private String townName;

    /**
     * 人口数
     */
    @ApiModelProperty("人口数")
    private String peopleCount;

    /**
     * 面积（平方公里）
     */
    @ApiModelProperty("面积（平方公里）")
    private String townArea;

    /**
     * 负责人
     */
    @ApiModelProperty("负责人")
    private String dutyPeople;

    /**
     * 负责人电话
     */
    @ApiModelProperty("负责人电话")
    private String dutyPeoplePhone;

    /**
     * 联系部门
     */
    @ApiModelProperty("联系部门")
    private String concatDep;

    /**
     * 联系人
     */
    @ApiModelProperty("联系人")
    private String concatPeople;

    /**
     * 联系人电话
     */
    @ApiModelProperty("联系人电话")
    private String concatPeoplePhone;

    /**
     * 片区ID
     */
    @ApiModelProperty("片区ID ")
    private Integer districtId;

    /**
     * 地址
     */
    @ApiModelProperty("地址")
    private String townAddress;

    /**
     * 文件id集合
     */
    @ApiModelProperty("文件id集合，逗号隔开")
    private String fileIds;

    /**
     * 是否删除点位
     */
    private Boolean isDeletePoint;

    /**
     * 是否删除区域
     */
    private Boolean isDeleteRegion;
}
