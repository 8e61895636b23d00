/*
 * Maps a row of the power_station table to an entity holding a station's township, address and
 * coordinates, with Lombok generating accessors, builder and constructors. copyProperties fills an
 * existing instance from a PowerStationDto. Equality ignores fields inherited from the base model.
 */
package com.valdanix.yingde.basic.dao.entity.site;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.yingde.basic.api.dto.response.site.PowerStationDto;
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
 * 电站模型
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@TableName("power_station")
@ApiModel(value = "PowerStation对象", description = "电站")
public class PowerStation extends AbstractBaseNameModel<Integer>{

    private static final long serialVersionUID = 1L;


    /**
     * Township id and name are separate columns, so setting one never updates the other; callers
     * must keep them consistent.
     */
    @ApiModelProperty("乡镇街道id")
    @TableField("township_streets_id")
    private Integer townshipStreetsId;

    @ApiModelProperty("乡镇街道名称")
    @TableField("township_streets_name")
    private String townshipStreetsName;

    @ApiModelProperty("地址")
    @TableField("address")
    private String address;

    /**
     * Coordinates are nullable Double wrappers, so a row without them reads back as null rather
     * than 0.
     */
    @ApiModelProperty("经度")
    @TableField("lon")
    private Double lon;

    @ApiModelProperty("纬度")
    @TableField("lat")
    private Double lat;

    /**
     * 电站Dto转换实体
     */
    public PowerStation copyProperties(PowerStationDto dto) {
        // Spring BeanUtils copies each dto property with a matching name and assignable type,
        // nulls included; returning this allows chaining after construction.
        BeanUtils.copyProperties(dto, this);
        return this;
    }

}
