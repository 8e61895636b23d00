/*
 * Holds the query parameters for a pipe-line search. It takes paging defaults, a keyword,
 * attribute filters, start and end bounds for lay year and maximum diameter, and an export cap.
 * Lombok's @Data generates accessors, equals, hashCode and toString for every field.
 */
package com.valdanix.yingde.basic.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class HsLineRequestDto implements Serializable {

    /**
     * When the caller leaves them unset, page size defaults to 20 and the page number to 1, so a
     * bare request asks for the first twenty rows.
     */
    @ApiModelProperty("大小")
    private Integer size = 20;
    @ApiModelProperty("页数")
    private Integer current = 1;

    @ApiModelProperty("查询关键字")
    private String keyWord;

    @ApiModelProperty("线型")
    private Integer lineType;

    @ApiModelProperty("材质")
    private String lineTexture;

    @ApiModelProperty("管径")
    private String ds;

    @ApiModelProperty("供排水管网类型")
    private Integer networkType;

    @ApiModelProperty("管点名称  唯一约束")
    private String name;

    @ApiModelProperty("管点编号")
    private String pointCode;

    @ApiModelProperty("管线类型 2401雨水管 2402污水管 2403雨污合流 2404供水管")
    private String type;

    @ApiModelProperty("乡镇街道id")
    private Integer townshipStreetsId;

    @ApiModelProperty("是否主干管")
    private Boolean trunk;

    @ApiModelProperty("开始建造年限")
    private String startLayDate;

    @ApiModelProperty("结束建造年限")
    private String endLayDate;

    /**
     * Like ds, the diameter bounds are held as strings, so any numeric ordering is up to whoever
     * reads them.
     */
    @ApiModelProperty("开始最大管径")
    private String startDs;

    @ApiModelProperty("结束最大管径")
    private String endDs;



    /**
     * The export flag defaults to false and limit defaults to 5000; no code here ties the two
     * together or checks their values.
     */
    @ApiModelProperty("是否限制导出条数")
    private Boolean isLimited = false;

    /**
     * 限制导出条数
     */
    private Integer limit = 5000;



}
