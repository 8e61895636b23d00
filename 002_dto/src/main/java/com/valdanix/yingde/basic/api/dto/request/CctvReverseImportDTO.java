/*
 * Holds one row of a spreadsheet about inverted siphon sections under rivers. Each column is bound
 * by its header text for EasyExcel and EasyPoi and documented for Swagger, with Lombok supplying
 * the accessors.
 */
package com.valdanix.yingde.basic.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.write.style.ColumnWidth;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * cctv导入时对象
 * <p>
 */
@Data
@ColumnWidth(15)
public class CctvReverseImportDTO {
    /**
     * This is the only Integer field in the class, so the sequence cell must convert to a whole
     * number, while all other columns arrive as text.
     */
    @ExcelProperty("序号")
    @ApiModelProperty(value = "序号")
    @Excel(name = "序号", width = 20)
    private Integer xuhao;

    @ExcelProperty("河道名称")
    @ApiModelProperty(value = "河道名称")
    @Excel(name = "河道名称", width = 20)
    private String riverName;

    @ExcelProperty("河道水质")
    @ApiModelProperty(value = "河道水质")
    @Excel(name = "河道水质", width = 20)
    private String riverQuality;

    @ExcelProperty("倒虹管段")
    @ApiModelProperty(value = "倒虹管段")
    @Excel(name = "倒虹管段", width = 20)
    private String reverseLineCode;

    @ExcelProperty("检查井落底情况")
    @ApiModelProperty(value = "检查井落底情况")
    @Excel(name = "检查井落底情况", width = 20)
    private String dropInfo;


    /**
     * The height difference is kept as text, so no unit or numeric check is applied on import.
     */
    @ExcelProperty("上下游管高差")
    @ApiModelProperty(value = "上下游管高差")
    @Excel(name = "上下游管高差", width = 20)
    private String upDownHeight;

    @ExcelProperty("管道淤积情况")
    @ApiModelProperty(value = "管道淤积情况")
    @Excel(name = "管道淤积情况", width = 20)
    private String depositInfo;

    @ExcelProperty("管道渗漏情况")
    @ApiModelProperty(value = "管道渗漏情况")
    @Excel(name = "管道渗漏情况", width = 20)
    private String leakageInfo;

    /**
     * The column supplies a recording file name, and this class stores it as given without
     * resolving it to a location.
     */
    @ExcelProperty("录像文件名称")
    @ApiModelProperty(value = "录像文件名称")
    @Excel(name = "录像文件名称", width = 20)
    private String videoCurrentPath;

    @ExcelProperty("备注")
    @ApiModelProperty(value = "备注")
    @Excel(name = "备注", width = 20)
    private String remark;

}
