/*
 * Generic chart datum whose name and value types are chosen per chart, with optional type, count
 * and total; chained setters return this, so one element can be built in a single expression.
 */
package com.valdanix.yingde.basic.api.dto.response.common;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 图表元素
 *
 * @param <T> 名称类型
 * @param <V> 值类型
 */
@Data
@Accessors(chain = true)
public class ChartElementDTO<T, V> {

    @ApiModelProperty("名称")
    private T name;

    @ApiModelProperty("值")
    private V value;

    @ApiModelProperty("类型")
    private Integer type;

    @ApiModelProperty("数量")
    private Integer num;

    @ApiModelProperty("总数")
    private Integer total;
}
