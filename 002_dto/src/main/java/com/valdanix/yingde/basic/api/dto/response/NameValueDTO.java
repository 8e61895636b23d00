/*
 * Generic name-value item for statistics and drop-downs, nesting through childs to build trees.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 名称-值对，用于统计与下拉
 */
@Data
@NoArgsConstructor
public class NameValueDTO {

    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("值")
    private String value;

    @ApiModelProperty("站点id")
    private Integer lid;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("子项")
    private List<NameValueDTO> childs;

    /**
     * Two-argument form for id-name pairs; value, lid, code and childs stay null.
     */
    public NameValueDTO(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    @Builder
    public NameValueDTO(Integer id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }
}
