/*
 * Maps one row of the dike table to a MyBatis-Plus entity; it mirrors Dam except that it has no
 * water level column and names its material column dike_texture. Instances can be built with the
 * Lombok builder or filled from a DikeDto.
 */
package com.valdanix.yingde.basic.dao.entity.site;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.yingde.basic.api.dto.response.site.DikeDto;
import com.valdanix.yingde.basic.dao.entity.basic.AbstractBaseNameModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;

/**
 * 堤坝基本信息表
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@TableName("dike")
@ApiModel(value = "Dike对象", description = "堤防")
public class Dike extends AbstractBaseNameModel<Integer> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("河湖id")
    @TableField(value = "rivers_id")
    private Integer riversId;

    @ApiModelProperty("河湖名称")
    @TableField(value = "rivers_name")
    private String riversName;

    /**
     * Free text; the listed materials are not checked anywhere in this class.
     */
    @ApiModelProperty("铺装材质(石头、砼、水泥、其他)")
    @TableField(value = "dike_texture")
    private String dikeTexture;

    @ApiModelProperty("长度")
    @TableField(value = "length")
    private Double length;

    @ApiModelProperty("宽度")
    @TableField(value = "width")
    private Double width;

    @ApiModelProperty("地址")
    @TableField(value = "address")
    private String address;

    @ApiModelProperty("备注")
    @TableField(value = "remark")
    private String remark;

    @ApiModelProperty("图片")
    @TableField(value = "images")
    private String images;

    @ApiModelProperty("经纬度字符串")
    @TableField(value = "long_lat_identify")
    private String longLatIdentify;

    /**
     * Matches DikeDto properties to these fields by name through Spring's BeanUtils, so DTO-only
     * properties are skipped and null values replace existing ones; returns this for chaining.
     */
    public Dike copyProperties(DikeDto dto) {
        BeanUtils.copyProperties(dto, this);
        return this;
    }

}
