/*
 * Response object carrying a pipe segment's details for display in the app; Lombok @Data generates
 * its accessors, equals, hashCode and toString, and Swagger reads the annotations for API docs.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * app管段右侧信息返回结果实体
 */
@Data
public class AppLineDTO {

    /**
     * Unlike every other field, id has no Swagger description and is an Integer rather than text.
     */
    private Integer id;

    /**
     * Readings and measurements such as fullness, flow, length and diameter are held as strings,
     * so the client receives them as text without numeric typing.
     */
    @ApiModelProperty(value = "最后充溢度值")
    private String lastFull;

    @ApiModelProperty(value = "最后流量值")
    private String lastFlow;

    @ApiModelProperty(value = "管线性质  WS/YS")
    private String netType;

    @ApiModelProperty(value = "长度")
    private String lineLength;

    @ApiModelProperty(value = "管径")
    private String ds;

    @ApiModelProperty(value = "管段编码")
    private String code;

    @ApiModelProperty(value = "所属道路")
    private String roadName;

    @ApiModelProperty(value = "埋设方式")
    private String layWay;

    @ApiModelProperty(value = "材质")
    private String lineTexture;

    @ApiModelProperty(value = "健康度")
    private String healthValue;
}
