/*
 * Holds one pipeline record as a Lombok bean (getters, setters, equals, hashCode, toString and a
 * no-arg constructor) that serves both as an EasyPoi spreadsheet row and as a JSON response body.
 * Annotations decide for each field which channel sees it: @ExcelIgnore drops it from the sheet
 * and @JsonIgnore drops it from JSON. Several enumerations are carried twice, as an integer code
 * for JSON and a display name for the sheet. Nothing in the class converts between the two or
 * keeps the pair in step.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;
import cn.afterturn.easypoi.excel.annotation.ExcelIgnore;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 
* Title: com.valdanix.yingde.basic.api.dto.response.HsLineDetailDTO
* Description: 管线详情
 */
@NoArgsConstructor
@Data
public class HsLineDetailDTO {
	
	@ExcelIgnore
	private Integer id;
	
	/**
	 * Row sequence column that exists only in the spreadsheet, because JSON skips it; nothing in
	 * this class assigns it.
	 */
	@Excel(name = "序号", width = 10)
	@JsonIgnore
	private Integer number;
	
	/**
	 * The "(必填项)" suffix in a header only labels the column as required for people filling the
	 * sheet; this class performs no check.
	 */
	@ApiModelProperty("管线代码")
	@Excel(name = "管线代码(必填项)", width = 20)
	private String code;
	
	@ApiModelProperty("管线名称")
	@Excel(name = "管线名称(必填项)", width = 20)
	private String name;
	
	/**
	 * Integer code (1 supply, 2 drainage per its description) sent over JSON only; the sheet
	 * carries the text form in networkTypeName instead.
	 */
	@ApiModelProperty("供排水管网类型 1供水管网 2排水管网")
	@ExcelIgnore
	private Integer networkType;
	
	@ApiModelProperty("供排水管网类型")
	@Excel(name = "供排水管网类型(必填项)", width = 20)
	private String networkTypeName;
	
	@ApiModelProperty("道路id")
	@Excel(name = "道路id", width = 20)
	@ExcelIgnore
	private Integer roadId;
	
	@ApiModelProperty("道路名称")
	@Excel(name = "道路名称(必填项)", width = 20)
	private String roadName;
	
	@ApiModelProperty("乡镇街道id")
	@Excel(name = "乡镇街道id", width = 20)
	@ExcelIgnore
	private Integer townshipStreetsId;
	
	@ApiModelProperty("乡镇街道名称")
	@Excel(name = "乡镇街道名称(必填项)", width = 20)
	private String townshipStreetsName;
	
	
	/**
	 * Same code-and-name split as networkType: the integer travels in JSON and lineTypeName fills
	 * the sheet column.
	 */
	@ApiModelProperty("线型")
    @ExcelIgnore
	private Integer lineType;
	
	@ApiModelProperty("线型")
    @Excel(name = "线型", width = 20)
	private String lineTypeName;
	
	/**
	 * Level code 1, 2 or 3 per the description, JSON only; lineLevelName holds the sheet's
	 * required text column.
	 */
	@ApiModelProperty("管网级别  1 主管 2 次管 3 支管")
    @ExcelIgnore
	private Integer lineLevel;
	
	@ApiModelProperty("管网级别  1 主管 2 次管 3 支管")
    @Excel(name = "管网级别(必填项)", width = 20)
	private String lineLevelName;
	
	@ApiModelProperty("起始点号")
    @Excel(name = "起始点号(必填项)", width = 20)
	private String startPoint;
	
	@ApiModelProperty("终点点号")
    @Excel(name = "终点点号(必填项)", width = 20)
	private String endPoint;
	
	@ApiModelProperty("起点埋深")
    @Excel(name = "起点埋深(m)(必填项)", width = 20)
	private Double startDeep;
	
	@ApiModelProperty("终点埋深")
    @Excel(name = "终点埋深(m)(必填项)", width = 20)
	private Double endDeep;
	
	@ApiModelProperty("起点高程")
    @Excel(name = "起点高程", width = 20)
	private Double startZ;
	
	@ApiModelProperty("终点高程")
    @Excel(name = "终点高程", width = 20)
	private Double endZ;
	
	@ApiModelProperty("材质")
    @Excel(name = "材质", width = 20)
	private String lineTexture;
	
	@ApiModelProperty("埋设方式")
    @Excel(name = "埋设方式", width = 20)
	private String layWay;
	
	/**
	 * Kept as a String even though the header names millimetres, so the sheet value is taken as
	 * text rather than parsed as a number.
	 */
	@ApiModelProperty("管径")
    @Excel(name = "管径(mm)(必填项)", width = 20)
	private String ds;
	
	@ApiModelProperty("断面尺寸")
    @Excel(name = "断面尺寸", width = 20)
	private String sectionSize;
	
	/**
	 * The three date fields share one yyyy-MM-dd pattern across EasyPoi, Spring request binding
	 * and Jackson, so a date has the same text form in the sheet, in requests and in responses.
	 */
	@ApiModelProperty("建造年限 yyyy-MM-dd")
    @Excel(name = "建造年限", width = 20, format = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
	private LocalDate layDate;
	
	@ApiModelProperty("废弃日期 yyyy-MM-dd")
    @Excel(name = "废弃日期", width = 20, format = "yyyy-MM-dd")
	@JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private LocalDate abandonedDate;
	
	@ApiModelProperty("数据来源")
    @Excel(name = "数据来源", width = 20)
	private String dataSource;
	
	@ApiModelProperty("竣测工程编号")
    @Excel(name = "竣测工程编号", width = 20)
	private String fcsNum;
	
	@ApiModelProperty("采集日期")
    @Excel(name = "采集日期(必填项)", width = 20, format = "yyyy-MM-dd")
	@JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private LocalDate acquisitionDate;
	
	@ApiModelProperty("权属单位")
    @Excel(name = "权属单位", width = 20)
	private String ownershipUnit;
	
	@ApiModelProperty("电缆条数")
    @Excel(name = "电缆条数", width = 20)
	private Integer cableNum;
	
	@ApiModelProperty("电压值")
    @Excel(name = "电压值", width = 20)
	private Integer voltage;
	
	@ApiModelProperty("压力值")
    @Excel(name = "压力值", width = 20)
	private String pressure;
	
	@ApiModelProperty("总孔数")
    @Excel(name = "总孔数", width = 20)
	private Integer ventNum;
	
	@ApiModelProperty("占用孔数")
    @Excel(name = "占用孔数", width = 20)
	private Integer holeUsed;
	
	@ApiModelProperty("套管尺寸")
    @Excel(name = "套管尺寸", width = 20)
	private String casingSize;
	
	@ApiModelProperty("流向")
    @Excel(name = "流向", width = 20)
    @ExcelIgnore
	private Integer directionId;
	
	/**
	 * The reverse of number: this name column goes to the sheet but not to JSON, so JSON clients
	 * see direction only through directionId.
	 */
	@ApiModelProperty("流向")
    @Excel(name = "流向(必填项)", width = 20)
    @JsonIgnore
	private String directionName;
	
	@ApiModelProperty("载体性质")
    @Excel(name = "载体性质", width = 20)
	private String carrierNature;
	
	@ApiModelProperty("管线长度")
    @Excel(name = "管线长度(m)", width = 20)
	private Double pipeLength;
	
	@ApiModelProperty("管线类型")
    @Excel(name = "管线类型(必填项)", width = 20)

	private String type;
	
	@ApiModelProperty("备注")
    @Excel(name = "备注", width = 20)
	private String remark;
	
	/**
	 * Coordinates are stored as strings and excluded from the sheet, so they appear only in JSON.
	 */
	@ApiModelProperty("起点经度")
	@ExcelIgnore
	private String startX;
	
	@ApiModelProperty("起点纬度")
	@ExcelIgnore
	private String startY;
	
	@ApiModelProperty("终点经度")
	@ExcelIgnore
	private String endX;
	
	@ApiModelProperty("终点纬度")
	@ExcelIgnore
	private String endY;
	
	/**
	 * Combined start coordinate; no code here derives it from startX and startY, so the two forms
	 * can disagree.
	 */
	@ApiModelProperty("起点经纬度")
	@ExcelIgnore
	private String startxy;
	
	@ApiModelProperty("终点经纬度")
	@ExcelIgnore
	private String endxy;
	
	/**
	 * version and dataTime are plain strings that appear only in JSON, with no format applied.
	 */
	@ExcelIgnore
	@ApiModelProperty(value = "版本号")
	private String version;
	
	@ExcelIgnore
	@ApiModelProperty(value = "数据时间")
	private String dataTime;
}
