/*
 * Maps one row of the sluice table to a MyBatis-Plus entity. It adds river, address and coordinate
 * columns to the fields inherited from AbstractBaseNameModel, and it lets a SluiceDto be copied
 * onto an existing instance.
 */
package com.valdanix.yingde.basic.dao.entity.site;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.yingde.basic.api.dto.response.site.SluiceDto;
import com.valdanix.yingde.basic.dao.entity.basic.AbstractBaseNameModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.springframework.beans.BeanUtils;

/**
 * 水闸
 */
@TableName("sluice")
@ApiModel(value="Sluice对象", description="水闸")
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
@ToString
public class Sluice extends AbstractBaseNameModel<Integer> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "河湖id")
    @TableField(value = "rivers_id")
    private Integer riversId;

    @ApiModelProperty(value = "河湖名称")
    @TableField(value = "rivers_name")
    private String riversName;

    @ApiModelProperty(value = "地址")
    @TableField(value = "address")
    private String address;

    @ApiModelProperty(value = "经度")
    @TableField(value = "lon")
    private Double lon;

    @ApiModelProperty(value = "纬度")
    @TableField(value = "lat")
    private Double lat;

    /**
     * Spring BeanUtils copies every readable DTO property whose name and type match a writable
     * property here, null values included, so it can overwrite existing fields. It returns this,
     * so the call can be chained after construction.
     */
    public Sluice copyProperties(SluiceDto sluiceDto){
        BeanUtils.copyProperties(sluiceDto,this);
        return this;
    }

}
