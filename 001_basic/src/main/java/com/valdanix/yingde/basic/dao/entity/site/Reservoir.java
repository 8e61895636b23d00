/*
 * Maps a row of the reservoir table to an entity describing a reservoir's control level, capacity,
 * drainage area, location and images. Most fields map to columns, but longLatIdentify lives only
 * in memory. copyProperties fills the entity from a ReservoirDto. Equality also compares fields
 * inherited from the base model.
 */
package com.valdanix.yingde.basic.dao.entity.site;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.yingde.basic.api.dto.response.site.ReservoirDto;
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
 * 水库模型
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@TableName("reservoir")
@ApiModel(value = "Reservoir对象", description = "水库")
public class Reservoir extends AbstractBaseNameModel<Integer>{

    private static final long serialVersionUID = 1L;

    /**
     * Stored as an integer code; this class does not map the levels named in the annotation to
     * particular values.
     */
    @ApiModelProperty("控制级别（省控，国控，市控）")
    @TableField("control_level")
    private Integer controlLevel;

    @ApiModelProperty("总库容")
    @TableField("storage")
    private Double storage;

    @ApiModelProperty("流域面积")
    @TableField("drainage_area")
    private Double drainageArea;

    @ApiModelProperty("地址")
    @TableField("address")
    private String address;

    @ApiModelProperty("备注")
    @TableField("remark")
    private String remark;

    @ApiModelProperty("图片")
    @TableField("images")
    private String images;

    @ApiModelProperty("经度")
    @TableField("lon")
    private Double lon;

    @ApiModelProperty("纬度")
    @TableField("lat")
    private Double lat;

    /**
     * With exist = false, MyBatis-Plus neither reads nor writes this field, so it only holds what
     * code sets in memory, for example copyProperties.
     */
    @ApiModelProperty("经纬度字符串")
    @TableField(exist = false, select = false)
    private String longLatIdentify;

    /**
     * 水库Dto对象转实体
     */
    public Reservoir copyProperties(ReservoirDto dto) {
        // BeanUtils copies matching dto properties, null values included, so a null in the dto
        // clears the corresponding field; returns this for chaining.
        BeanUtils.copyProperties(dto, this);
        return this;
    }


}
