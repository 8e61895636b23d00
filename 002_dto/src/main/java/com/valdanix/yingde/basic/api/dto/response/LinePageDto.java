/*
 * MyBatis-Plus page that adds the total length in km of the filtered lines; callSuper makes equals
 * and hashCode include the inherited page state.
 */
package com.valdanix.yingde.basic.api.dto.response;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 管线分页，附带筛选范围内的管线总长度
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LinePageDto<T> extends Page<T> {

    @ApiModelProperty("管线总长度(km)")
    private Double lineLength;

    public LinePageDto(long current, long size) {
        super(current, size);
    }
}
