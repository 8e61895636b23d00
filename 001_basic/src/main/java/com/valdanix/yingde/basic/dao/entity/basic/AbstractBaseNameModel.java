package com.valdanix.yingde.basic.dao.entity.basic;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 带编码和名称的站点实体公共基类
 */
@Data
public abstract class AbstractBaseNameModel<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    // Every site entity names Integer as T. The field is declared Integer so that getId() returns
    // Integer, not an erased Object: Spring's BeanUtils.copyProperties then copies it into a DTO.
    @ApiModelProperty("id")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty("编码")
    @TableField(value = "code")
    private String code;

    @ApiModelProperty("名称")
    @TableField(value = "name")
    private String name;

}
