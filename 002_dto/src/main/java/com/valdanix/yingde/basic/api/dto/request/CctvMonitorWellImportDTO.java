package com.valdanix.yingde.basic.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.write.style.ColumnWidth;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * @description: 传输实体
 */
@Data
@ColumnWidth(15)
public class CctvMonitorWellImportDTO {

    /**检查井井号  pointCode  */
    @Excel(name = "检查井井号", width = 20f, fixedIndex = 0)
    @ExcelProperty("检查井井号")
    @ApiModelProperty(value = "检查井井号")
    private String pointCode;

    /**井盖形状尺寸 wellFormSize   */
    @Excel(name = "井盖形状尺寸", width = 20f, fixedIndex = 1)
    @ExcelProperty("井盖形状尺寸")
    @ApiModelProperty(value = "井盖形状尺寸")
    private String wellFormSize;

    /**井盖材质 wellTexture   */
    @Excel(name = "井盖材质", width = 20f, fixedIndex = 2)
    @ExcelProperty("井盖材质")
    @ApiModelProperty(value = "井盖材质")
    private String wellTexture;

    /**井盖位置 wellLocation   */
    @Excel(name = "井盖位置", width = 20f, fixedIndex = 3)
    @ExcelProperty("井盖位置")
    @ApiModelProperty(value = "井盖位置")
    private String wellLocation;

    /**井盖是否混盖 mix   */
    @Excel(name = "井盖是否混盖", width = 20f, fixedIndex = 4)
    @ExcelProperty("井盖是否混盖")
    @ApiModelProperty(value = "井盖是否混盖")
    private String mix;

    /**井盖下沉或突起 sink   */
    @Excel(name = "井盖下沉或突起", width = 20f, fixedIndex = 5)
    @ExcelProperty("井盖下沉或突起")
    @ApiModelProperty(value = "井盖下沉或突起")
    private String sink;

    /**井盖是否破损 damaged   */
    @Excel(name = "井盖是否破损", width = 20f, fixedIndex = 6)
    @ExcelProperty("井盖是否破损")
    @ApiModelProperty(value = "井盖是否破损")
    private String damaged;

    /**井盖能否辨识 recognize   */
    @Excel(name = "井盖能否辨识", width = 20f, fixedIndex = 7)
    @ExcelProperty("井盖能否辨识")
    @ApiModelProperty(value = "井盖能否辨识")
    private String recognize;

    /**有无防坠网 prevent   */
    @Excel(name = "有无防坠网", width = 20f, fixedIndex = 8)
    @ExcelProperty("有无防坠网")
    @ApiModelProperty(value = "有无防坠网")
    private String prevent;

    /**防坠网是否完好 preventGood   */
    @Excel(name = "防坠网是否完好", width = 20f, fixedIndex = 9)
    @ExcelProperty("防坠网是否完好")
    @ApiModelProperty(value = "防坠网是否完好")
    private String preventGood;

    /**井圈材质 wallingCribTexture   */
    @Excel(name = "井圈材质", width = 20f, fixedIndex = 10)
    @ExcelProperty("井圈材质")
    @ApiModelProperty(value = "井圈材质")
    private String wallingCribTexture;

    /**井圈是否破损 wallingDamaged   */
    @Excel(name = "井圈是否破损", width = 20f, fixedIndex = 11)
    @ExcelProperty("井圈是否破损")
    @ApiModelProperty(value = "井圈是否破损")
    private String wallingDamaged;

    /**井圈井盖是否配套 wallingWell   */
    @Excel(name = "井圈井盖是否配套", width = 20f, fixedIndex = 12)
    @ExcelProperty("井圈井盖是否配套")
    @ApiModelProperty(value = "井圈井盖是否配套")
    private String wallingWell;

    /**井圈与井筒是否错位 wallingShaft   */
    @Excel(name = "井圈与井筒是否错位", width = 20f, fixedIndex = 13)
    @ExcelProperty("井圈与井筒是否错位")
    @ApiModelProperty(value = "井圈与井筒是否错位")
    private String wallingShaft;

    /**有无爬梯/爬梯有无缺损 ladder   */
    @Excel(name = "有无爬梯/爬梯有无缺损", width = 20f, fixedIndex = 14)
    @ExcelProperty("有无爬梯/爬梯有无缺损")
    @ApiModelProperty(value = "有无爬梯/爬梯有无缺损")
    private String ladder;

    /**井室（筒、身）类型  orderlyType  */
    @Excel(name = "井室（筒、身）类型", width = 20f, fixedIndex = 15)
    @ExcelProperty("井室（筒、身）类型")
    @ApiModelProperty(value = "井室（筒、身）类型")
    private String orderlyType;

    /**井室（筒、身）是否有明显倾斜 orderlySlant   */
    @Excel(name = "井室（筒、身）是否有明显倾斜", width = 20f, fixedIndex = 16)
    @ExcelProperty("井室（筒、身）是否有明显倾斜")
    @ApiModelProperty(value = "井室（筒、身）是否有明显倾斜")
    private String orderlySlant;

    /**内壁是否抹面（粉刷） wallPlaster   */
    @Excel(name = "内壁是否抹面（粉刷）", width = 20f, fixedIndex = 17)
    @ExcelProperty("内壁是否抹面（粉刷）")
    @ApiModelProperty(value = "内壁是否抹面（粉刷）")
    private String wallPlaster;

    /**内壁是否有明显裂缝   wallCrack*/
    @Excel(name = "内壁是否有明显裂缝", width = 20f, fixedIndex = 18)
    @ExcelProperty("内壁是否有明显裂缝")
    @ApiModelProperty(value = "内壁是否有明显裂缝")
    private String wallCrack;

    /**裂缝宽度 crackWidth    */
    @Excel(name = "裂缝宽度", width = 20f, fixedIndex = 19)
    @ExcelProperty("裂缝宽度")
    @ApiModelProperty(value = "裂缝宽度")
    private String crackWidth;

    /**无裂缝  crack   */
    @Excel(name = "无裂缝", width = 20f, fixedIndex = 20)
    @ExcelProperty("无裂缝")
    @ApiModelProperty(value = "无裂缝")
    private String crack;

    /**内壁是否有明显渗漏 wallLeakage    */
    @Excel(name = "内壁是否有明显渗漏", width = 20f, fixedIndex = 21)
    @ExcelProperty("内壁是否有明显渗漏")
    @ApiModelProperty(value = "内壁是否有明显渗漏")
    private String wallLeakage;

    /**是否流槽 runner    */
    @Excel(name = "是否流槽", width = 20f, fixedIndex = 22)
    @ExcelProperty("是否流槽")
    @ApiModelProperty(value = "是否流槽")
    private String runner;

    /**流槽是否破损 runnerWorn  */
    @Excel(name = "流槽是否破损", width = 20f, fixedIndex = 23)
    @ExcelProperty("流槽是否破损")
    @ApiModelProperty(value = "流槽是否破损")
    private String runnerWorn;

    /**是否落底 isDrop    */
    @Excel(name = "是否落底", width = 20f, fixedIndex = 24)
    @ExcelProperty("是否落底")
    @ApiModelProperty(value = "是否落底")
    private String isDrop;

    /**有无底板 baseboard   */
    @Excel(name = "有无底板", width = 20f, fixedIndex = 25)
    @ExcelProperty("有无底板")
    @ApiModelProperty(value = "有无底板")
    private String baseboard;

    /**井室与底板有无明显渗漏 floorLeakage   */
    @Excel(name = "井室与底板有无明显渗漏", width = 20f, fixedIndex = 26)
    @ExcelProperty("井室与底板有无明显渗漏")
    @ApiModelProperty(value = "井室与底板有无明显渗漏")
    private String floorLeakage;

    /**井室有无管线穿过 pipeline      */
    @Excel(name = "井室有无管线穿过", width = 20f, fixedIndex = 27)
    @ExcelProperty("井室有无管线穿过")
    @ApiModelProperty(value = "井室有无管线穿过")
    private String pipeline;

    /**存在问题 existProblem     */
    @Excel(name = "存在问题", width = 20f, fixedIndex = 28)
    @ExcelProperty("存在问题")
    @ApiModelProperty(value = "存在问题")
    private String existProblem;

    /**备注 remark      */
    @Excel(name = "备注", width = 20f, fixedIndex = 29)
    @ExcelProperty("备注")
    @ApiModelProperty(value = "备注")
    private String remark;

    /**图片文件名称 filePaths     */
    @Excel(name = "图片文件名称", width = 20f, fixedIndex = 30)
    @ExcelProperty("图片文件名称")
    @ApiModelProperty(value = "图片文件名称")
    private String filePaths;


}
