/*
 * Holds one real-time water-quality reading: a numeric time plus eight measurements as strings,
 * including total phosphorus, pH and liquid level, which the threshold and export types do not
 * carry.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class WaterQualityRealDTO {

    /**
     *
     * 时间
     */
    @ApiModelProperty("时间")
    private Long time;

    /**
     *
     * 氨氮
     */
    @ApiModelProperty("氨氮")
    private String nh;

    /**
     *
     * 总磷
     */
    @ApiModelProperty("总磷")
    private String p;

    /**
     *
     * COD
     */
    @ApiModelProperty("COD")
    private String cod;

    /**
     *
     * pH
     */
    @ApiModelProperty("pH")
    private String ph;

    /**
     *
     * 浊度
     */
    @ApiModelProperty("浊度")
    private String turbidity;

    /**
     *
     * 液位
     */
    @ApiModelProperty("液位")
    private String level;

    /**
     *
     * 电导率
     */
    @ApiModelProperty("电导率")
    private String conductivity;

    /**
     *
     * 溶解氧
     */
    @ApiModelProperty("溶解氧")
    private String rjy;
}
