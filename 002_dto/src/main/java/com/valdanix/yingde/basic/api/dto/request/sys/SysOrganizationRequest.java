package com.valdanix.yingde.basic.api.dto.request.sys;

import io.swagger.annotations.ApiModel;

import lombok.Data;

/**
 * 机构新增、修改、启停请求
 */
@Data
@ApiModel("机构请求")
public class SysOrganizationRequest {
}
