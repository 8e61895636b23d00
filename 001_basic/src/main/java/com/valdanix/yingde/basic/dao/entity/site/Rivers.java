/*
 * Maps a row of the rivers table to an entity holding a river or lake's start and end points,
 * level and length. Lombok supplies accessors, builder and constructors, and copyProperties fills
 * an instance from a RiversDto. Equality ignores inherited fields.
 */
package com.valdanix.yingde.basic.dao.entity.site;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.yingde.basic.api.dto.response.site.RiversDto;
import com.valdanix.yingde.basic.dao.entity.basic.AbstractBaseNameModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;

/**
 * 河湖模型
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@TableName("rivers")
@ApiModel(value = "Rivers对象", description = "河湖")
public class Rivers extends AbstractBaseNameModel<Integer>{

    private static final long serialVersionUID = 1L;

    /**
     * Start and end points are plain strings, not numeric coordinates.
     */
    @ApiModelProperty("起点")
    @TableField("start_point")
    private String startPoint;

    @ApiModelProperty("终点")
    @TableField("end_point")
    private String endPoint;

    @ApiModelProperty("级别")
    @TableField("level")
    private Integer level;

    @ApiModelProperty("长度")
    @TableField("length")
    private Double length;

    /**
     * 河湖Dto转实体
     */
    public Rivers copyProperties(RiversDto dto) {
        // Spring BeanUtils copies same-named, type-compatible dto properties, nulls included, onto
        // this object; returns this for chaining.
        BeanUtils.copyProperties(dto, this);
        return this;
    }

}
