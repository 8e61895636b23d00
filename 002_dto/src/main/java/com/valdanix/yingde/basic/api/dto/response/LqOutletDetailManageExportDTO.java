package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModel;

import lombok.Data;

/**
 * 排放口管理导出行
 */
@ApiModel("排放口管理导出行")
@Data
public class LqOutletDetailManageExportDTO {
}
