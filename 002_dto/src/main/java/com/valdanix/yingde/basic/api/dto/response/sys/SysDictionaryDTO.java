/*
 * Describes a dictionary entry as a tree node. parentId names the parent, and children nests
 * entries of the same type. count is a separate field and is not derived from the children list.
 */
package com.valdanix.yingde.basic.api.dto.response.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 字典
 */
@Data
@ApiModel("字典")
public class SysDictionaryDTO {

    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("字典编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("父id")
    private Integer parentId;

    @ApiModelProperty("排序")
    private Integer orderIndex;

    @ApiModelProperty("子项数量")
    private Integer count;

    @ApiModelProperty("子项")
    private List<SysDictionaryDTO> children;
}
