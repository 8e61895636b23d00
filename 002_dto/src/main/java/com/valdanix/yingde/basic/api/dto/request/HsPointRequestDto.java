/*
 * Holds the query parameters for a pipe-point search. It takes paging defaults, a fuzzy keyword,
 * attribute filters and an export cap. @Data generates the accessors, and the class is
 * Serializable.
 */
package com.valdanix.yingde.basic.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 管点查询Dto
 *
 */

@Data
@ApiModel(value = "HsPointRequestDto", description = "管点查询Dto")
public class HsPointRequestDto implements Serializable {
    /**
     * As in the line request, a request without paging values gets page 1 with 20 rows.
     */
    @ApiModelProperty("大小")
    private Integer size = 20;
    @ApiModelProperty("页数")
    private Integer current = 1;

    @ApiModelProperty("输入框查询参数,模糊查询")
    private String keyWord;

    /**
     * Unlike the other fields, code has no property description.
     */
    private String code;

    @ApiModelProperty("乡镇街道id")
    private Long townshipStreetsId;

    @ApiModelProperty("附属物")
    private String appendant;

    @ApiModelProperty("井盖材质")
    private String wellTexture;

    @ApiModelProperty("供排水管网类型")
    private Integer networkType;

    @ApiModelProperty("特征点")
    private String feature;
    @ApiModelProperty("管点类型")
    private String type;

    /**
     * Export is unlimited by default, and the cap value defaults to 5000.
     */
    @ApiModelProperty("是否限制导出条数")
    private Boolean isLimited = false;

    /**
     * 限制导出条数
     */
    private Integer limit = 5000;

}
