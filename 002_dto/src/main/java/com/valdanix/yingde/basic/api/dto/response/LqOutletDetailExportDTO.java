/*
 * Outlet export row: detectDate keeps the raw time, and only detectDateStr has @Excel, so the
 * sheet shows whatever text is put there.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 排放口导出行
 */
@Data
public class LqOutletDetailExportDTO {

    @ApiModelProperty("探测日期")
    private LocalDateTime detectDate;

    @Excel(name = "探测日期", width = 20.0)
    @ApiModelProperty("探测日期")
    private String detectDateStr;
}
