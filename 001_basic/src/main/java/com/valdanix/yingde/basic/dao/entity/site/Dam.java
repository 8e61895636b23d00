/*
 * Maps one row of the dam table to a MyBatis-Plus entity, each field bound to its snake_case
 * column, with Lombok generating accessors, constructors and a builder. copyProperties fills an
 * instance in place from a DamDto and returns it.
 */
package com.valdanix.yingde.basic.dao.entity.site;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.yingde.basic.api.dto.response.site.DamDto;
import com.valdanix.yingde.basic.dao.entity.basic.AbstractBaseNameModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;

/**
 * 水坝基本信息表
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@TableName("dam")
@ApiModel(value = "Dam对象", description = "水坝")
public class Dam extends AbstractBaseNameModel<Integer> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("河湖id")
    @TableField(value = "rivers_id")
    private Integer riversId;

    @ApiModelProperty("河湖名称")
    @TableField(value = "rivers_name")
    private String riversName;

    /**
     * Stored as plain text; nothing here limits it to the materials named in the annotation.
     */
    @ApiModelProperty("铺装材质(石头、砼、水泥、其他)")
    @TableField(value = "dam_texture")
    private String damTexture;

    @ApiModelProperty("长度")
    @TableField(value = "length")
    private Double length;

    @ApiModelProperty("宽度")
    @TableField(value = "width")
    private Double width;

    @ApiModelProperty("当前水位")
    @TableField(value = "water_level")
    private Double waterLevel;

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
     * Spring's BeanUtils copies every property the DTO can read and this entity can write under
     * the same name and a compatible type, so null DTO values overwrite fields here; returning
     * this allows new Dam().copyProperties(dto).
     */
    public Dam copyProperties(DamDto dto) {
        BeanUtils.copyProperties(dto, this);
        return this;
    }

}
