package com.valdanix.yingde.basic.api.dto.response;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * @description: 管线数据导出类
 **/
@Data
public class LineDTO {

    /**
     * 对象ID
     */
    @ExcelIgnore
    private Integer objectid;
    /**
     * 起点点号
     */
    @ExcelProperty("起点点号")
    @ApiModelProperty(value = "起点点号")
    private String startPoint;

    /**
     * 终点点号
     */
    @ExcelProperty("终点点号")
    @ApiModelProperty(value = "终点点号")
    private String endPoint;

    /**
     * 管段编号
     */
    @ExcelProperty("管段编号")
    @ApiModelProperty(value = "管段编号")
    private String code;

    /**
     * 管线类型
     */
    @ExcelProperty("管线类型")
    @ApiModelProperty(value = "类型")
    private String type;

    /**
     * 起点埋深
     */
    @ExcelProperty("起点埋深(m)")
    @ApiModelProperty(value = "起点埋深")
    private String startDeep;
    /**
     * 终点埋深
     */
    @ExcelProperty("终点埋深(m)")
    @ApiModelProperty(value = "终点埋深")
    private String endDeep;

    /**
     * 起点高程
     */
    @ExcelProperty("起点高程(m)")
    @ApiModelProperty(value = "起点高程")
    private String startHeight;
    /**
     * 起点高程
     */
    @ApiModelProperty(value = "起点高程(纵断面分析)")
    private String startZ;

    /**
     * 终点高程
     */
    @ExcelProperty("终点高程(m)")
    @ApiModelProperty(value = "终点高程")
    private String endHeight;

    /**
     * 终点高程
     */
    @ApiModelProperty(value = "终点高程(纵断面分析)")
    private String endZ;

    /**
     * 管段材质
     */
    @ExcelProperty("管段材质")
    @ApiModelProperty(value = "材质")
    private String texture;

    /**
     * 管段材质
     */
    @ApiModelProperty(value = "材质(纵断面分析)")
    private String lineTexture;
    /**
     * 管线长度
     */
    @ExcelProperty("管段长度(m)")
    @ApiModelProperty(value = "管段长度")
    private String lineLength;

    /**
     * 管径
     */
    @ExcelProperty("管径(mm)")
    @ApiModelProperty(value = "管径")
    private String ds;
    /**
     * 线型
     */
    @ExcelProperty("线型")
    @ApiModelProperty(value = "线型")
    private String lineType;

    /**
     * 管线流向
     */
    @ExcelProperty("管段流向")
    @ApiModelProperty("管段流向")
    private String flowDirectory;

    /**
     * 埋设方式
     */
    @ExcelProperty("埋设方式")
    @ApiModelProperty(value = "埋设方式")
    private String layWay;
    /**
     * 埋设日期
     */
    @ExcelProperty("埋设时间")
    @ApiModelProperty(value = "埋设时间")
    private LocalDateTime layDate;
    /**
     * 连接方式
     */
    @ExcelProperty("连接方式")
    @ApiModelProperty(value = "连接方式")
    private String concatWay;

    /**
     * 权属单位
     */
    @ExcelProperty("权属单位")
    @ApiModelProperty(value = "权属单位")
    private String ownershipUnit;

    /**
     * 探测单位
     */
    @ExcelProperty("探测单位")
    @ApiModelProperty(value = "探测单位")
    private String detectUnit;

    /**
     * 探测日期
     */
    @ExcelProperty("探测日期")
    @ApiModelProperty(value = "探测日期")
    private LocalDateTime detectDate;

    /**
     * 所在道路
     */
    @ExcelProperty("所在道路")
    @ApiModelProperty(value = "所在道路")
    private String roadName;

    /**
     * 备注
     */
    @ExcelProperty("备注")
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * 管龄
     */
    @ExcelIgnore
    @ApiModelProperty(value = "管龄")
    private Integer age;
    /**
     * 充溢度阈值
     */
    @ExcelIgnore
    @ApiModelProperty(value = "充溢度阈值")
    private String fullThresholdValue;

    /**
     * 流量阈值
     */
    @ExcelIgnore
    @ApiModelProperty(value = "流量阈值")
    private String flowThresholdValue;



}
