/*
 * Carries a discharge outlet's detail as an API response, described field by field through swagger
 * annotations. Elevations, discharge volumes and coordinates are strings, so no numeric type, unit
 * or precision is enforced here. The linked pipe point shows up twice: as pointId and as the
 * nested hsPointDetailDTO. Both are filled separately by whoever builds the object.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode cover every field, including the nested hsPointDetailDTO,
 * so they depend on that class's own equals.
 */
@Data
public class LqOutletDetailDTO {

    /**
     * Id has no ApiModelProperty, so swagger lists it without a description, unlike the other
     * fields.
     */
    private Integer id;

    /**
     * 排放口名称
     */
    @ApiModelProperty("排放口名称")
    private String name;

    /**
     * 排放口类型
     */
    @ApiModelProperty("排放口类型")
    private String type;

    /**
     * 受纳水体编号
     */
    @ApiModelProperty("受纳水体编号")
    private String riverCode;

    /**
     * 是否有排门
     */
    @ApiModelProperty("是否有排门")
    private String havePlank;

    /**
     * 出流形式
     */
    @ApiModelProperty("出流形式")
    private String outflowForm;

    /**
     * 底部高程(m)
     */
    @ApiModelProperty("底部高程(m)")
    private String bottomElevation;

    /**
     * 顶部高程(m)
     */
    @ApiModelProperty("顶部高程(m)")
    private String topElevation;

    /**
     * 权属单位
     */
    @ApiModelProperty("权属单位")
    private String ownershipUnit;

    /**
     * 探测单位
     */
    @ApiModelProperty("探测单位")
    private String detectionUnit;

    /**
     * 地址
     */
    @ApiModelProperty("地址")
    private String address;

    /**
     * 管联管点id
     */
    @ApiModelProperty("管联管点id")
    private Integer pointId;

    /**
     * 管点详情
     */
    @ApiModelProperty("管点详情")
    private HsPointDetailDTO hsPointDetailDTO;

    /**
     * 排放口编号
     */
    @ApiModelProperty("排放口编号")
    private String code;

    /**
     * 设计排污能力
     */
    @ApiModelProperty("设计排污能力")
    private String designBlowdownCapacity;

    /**
     * 工业废污水排放量
     */
    @ApiModelProperty("工业废污水排放量")
    private String industrialWasteWater;

    /**
     * 混合废污水排放量
     */
    @ApiModelProperty("混合废污水排放量")
    private String mixedWasteWater;

    /**
     * 其他废污水排放量
     */
    @ApiModelProperty("其他废污水排放量")
    private String otherWasteWater;

    /**
     * 年排放废污水总量
     */
    @ApiModelProperty("年排放废污水总量")
    private String yearWasteWater;

    /**
     * 探测日期
     */
    @ApiModelProperty("探测日期")
    private LocalDateTime detectDate;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;

    /**
     * 地面高程
     */
    @ApiModelProperty("地面高程")
    private String z;

    /**
     * 经度
     */
    @ApiModelProperty("经度")
    private String x;

    /**
     * 纬度
     */
    @ApiModelProperty("纬度")
    private String y;

}
