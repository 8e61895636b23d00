package com.valdanix.yingde.basic.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 搜索类
 *
 */

@Data
@ApiModel(value = "搜索基础类")
public class SearchBase implements Serializable{

    /**
     * 每页条数
     */
    @ApiModelProperty(value = "每页显示条数，默认 10")
    private long size = 10L;

    /**
     * 当前页码
     */
    @ApiModelProperty(value = "当前页 默认1")
    private long current = 1L;

    /**
     * ascs 排序字段集合
     */
    @ApiModelProperty(value = "SQL 排序 ASC 数组" )
    private String[] ascs;

    /**
     * descs 排序字段集合
     */
    @ApiModelProperty(value = "SQL 排序 DESC 数组")
    private String[] descs;
}
