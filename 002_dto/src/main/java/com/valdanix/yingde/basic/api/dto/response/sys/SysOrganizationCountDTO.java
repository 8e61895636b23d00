package com.valdanix.yingde.basic.api.dto.response.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 机构统计DTO
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "SysOrganizationCountDTO", description = "机构统计DTO")
public class SysOrganizationCountDTO {

    // 类型 0 指挥中心 1 巡养单位 2 主管单位
    @ApiModelProperty("机构类型：0-指挥中心，1-巡养单位，2-主管单位")
    private Integer type;

    // 总人数
    @ApiModelProperty("总人数")
    private Integer peopleNum;

    // 机构总数量
    @ApiModelProperty("机构总数量")
    private Integer organizationNum;
}
