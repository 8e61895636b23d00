package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 行政区域
 */
@Data
public class AreaDTO {

    private Integer id;

    @ApiModelProperty("树节点key，同id")
    private Integer key;

    @ApiModelProperty("区域名称")
    private String areaName;

    @ApiModelProperty("父区域名称")
    private String parentName;

    @ApiModelProperty("子区域")
    private List<AreaDTO> childs;
}
