package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModel;

import lombok.Data;

/**
 * 区域任务记录
 */
@ApiModel("区域任务记录")
@Data
public class DistrictTaskRecord {
}
