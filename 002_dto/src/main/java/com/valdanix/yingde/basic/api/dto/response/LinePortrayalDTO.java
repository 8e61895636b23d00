/*
 * Response object describing one pipe segment: identity, route endpoints, burial depth and
 * elevation, material and laying details, alarm thresholds, the latest fill, flow and speed
 * readings, attached files, and the nested profiles of its start and end points. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString, and the Swagger annotations
 * supply the field descriptions shown in the API docs.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * 线段画像数据
 */
@Data
public class LinePortrayalDTO {
    private Integer id;
    /**
     * 编号
     */
    @ApiModelProperty("编号")
    private String code;
    /**
     * 起点
     */
    @ApiModelProperty("起点")
    private String startPoint;
    /**
     * 终点
     */
    @ApiModelProperty("终点")
    private String endPoint;

    /**
     * 管线性质
     */
    @ApiModelProperty("管线性质")
    private String netType;
    /**
     * 起点埋深，代表起点在地下的埋藏深度
     */
    @ApiModelProperty("起点埋深")
    private String startDeep;
    /**
     * 终点埋深，代表终点在地下的埋藏深度
     */
    @ApiModelProperty("终点埋深")
    private String endDeep;
    /**
     * 起点高程，代表起点的海拔高度
     */
    @ApiModelProperty("起点高程")
    private String startZ;
    /**
     * 终点高程，代表终点的海拔高度
     */
    @ApiModelProperty("终点高程")
    private String endZ;
    /**
     * 材质，代表管线的材质
     */
    @ApiModelProperty("材质")
    private String lineTexture;
    /**
     * 埋设方式，代表管线的铺设方式
     */
    @ApiModelProperty("埋设方式")
    private String layWay;
    /**
     * 管径
     */
    @ApiModelProperty("管径")
    private String ds;
    /**
     * 线型，代表线段的外观形状
     */
    @ApiModelProperty("线型")
    private String lineType;
    /**
     * 线长度，代表线段的长度
     */
    @ApiModelProperty("线长度")
    private String lineLength;
    /**
     * 流向: 0正向 1反向 2双向
     */
    @ApiModelProperty("流向0正向1反向2双向")
    private Integer directionId;
    /**
     * 道路名称
     */
    @ApiModelProperty("道路名")
    private String roadName;
    /**
     * 道路id
     */
    @ApiModelProperty("道路id")
    private Integer roadId;

    /**
     * 探测日期
     */
    @ApiModelProperty("探测日期")
    private LocalDateTime detectDate;

    /**
     * 竣工日期
     */
    @ApiModelProperty("竣工日期")
    private LocalDateTime completedDate;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;
    /**
     * Also unannotated, so the API docs give no description for it, and it is null unless filled
     * in.
     */
    private Integer lineAge;
    /**
     * Like the field above, it has no Swagger description and defaults to null.
     */
    private Integer gisId;
    /**
     * 管段充溢度预警阈值
     */
    @ApiModelProperty("管段充溢度预警阈值")
    private String fullThresholdValue;
    /**
     * 管段流量预警阈值
     */
    @ApiModelProperty("管段流量预警阈值")
    private String flowThresholdValue;
    /**
     * 是否开启预警 0启用 1停用
     */
    @ApiModelProperty("是否开启预警 0启用 1停用")
    private Integer isOpenAlarm;
    /**
     * 最后充溢度数据时间
     */
    @ApiModelProperty("最后充溢度数据时间")
    private LocalDateTime lastFullTime;

    /**
     * 最后充溢度值
     */
    @ApiModelProperty("最后充溢度值")
    private String lastFull;


    /**
     * 最后流量数据时间
     */
    @ApiModelProperty("最后流量数据时间")
    private LocalDateTime lastFlowTime;

    /**
     * 最后流量值
     */
    @ApiModelProperty("最后流量值")
    private String lastFlow;


    /**
     * 最后流速值
     */
    @ApiModelProperty("最后流速值")
    private String lastSpeed;
    /**
     * 文件id集合
     */
    @ApiModelProperty("文件id集合")
    private String fileIds;
    /**
     * Lombok's generated setter and getter pass this list reference through as given, so a caller
     * that changes the list also changes what this object holds.
     */
    private List<String> filePaths;
    /**
     * Lombok's generated equals, hashCode and toString include this nested object, so their
     * results also depend on the ones PointPortrayalDTO provides.
     */
    @ApiModelProperty("起点")
    private PointPortrayalDTO start;
    /**
     * Same as start: it takes part in the generated equality and string output and is null unless
     * set.
     */
    @ApiModelProperty("终点")
    private PointPortrayalDTO end;
}
