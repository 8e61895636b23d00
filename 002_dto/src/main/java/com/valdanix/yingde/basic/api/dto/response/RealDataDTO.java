/*
 * Holds one timestamped set of monitoring readings returned by the API. Lombok's @Data generates
 * its accessors, equals, hashCode and toString, and the Swagger annotations label fields in
 * generated API docs.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@ApiModel(value = "数据dto")
@Data
public class RealDataDTO {

    @ApiModelProperty(value = "id")
    private Integer id;

    @ApiModelProperty(value = "时间")
    private LocalDateTime dataTime;

    /**
     * The three level fields have no Swagger description, so they appear unlabelled in the API
     * docs.
     */
    private String level;

    private String absLevel;

    private String huangLevel;

    /**
     * Readings are kept as strings, so their formatting and any empty value pass through
     * unchanged.
     */
    @ApiModelProperty(value = "氨氮")
    private String nh;

    @ApiModelProperty(value = "总磷")
    private String p;

    @ApiModelProperty(value = "cod")
    private String cod;

    @ApiModelProperty(value = "ph值")
    private String ph;

    @ApiModelProperty(value = "浊度")
    private String turbidity;

    @ApiModelProperty(value = "电导率")
    private String conductivity;

    @ApiModelProperty(value = "溶解氧")
    private String doValue;

    @ApiModelProperty(value = "地面高程")
    private String z;

    @ApiModelProperty(value = "井底标高")
    private String wellDepth;
}
