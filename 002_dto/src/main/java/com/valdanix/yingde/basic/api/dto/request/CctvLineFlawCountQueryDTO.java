/*
 * Filter for defect counts; nothing initialises either list, so each stays null unless the request
 * supplies it, and callers must handle null as well as empty.
 */
package com.valdanix.yingde.basic.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class CctvLineFlawCountQueryDTO {
    /**
     * 缺陷名称代码集合
     */
    @ApiModelProperty(value = "缺陷名称代码集合")
    private List<String> thinCodeList;
    /**
     * 1 cctv 2 qv 集合
     */
    @ApiModelProperty(value = "1 cctv 2 qv 集合")
    private List<Integer> defectTypeList;
}
