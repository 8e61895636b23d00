/*
 * Response object holding the full detail of one pipeline segment: its code, endpoints, depths and
 * elevations, material and size, coded level and flow direction, dates, alarm thresholds, latest
 * sensor readings, attached files and endpoint coordinates. Lombok generates all accessors, and
 * the Swagger annotations label the fields in the API docs.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

@Data
public class LineDetailDTO {
    private Integer id;
    @ApiModelProperty(value = "编号")
    private String code;
    @ApiModelProperty(value = "起点")
    private String startPoint;
    @ApiModelProperty(value = "终点")
    private String endPoint;
    @ApiModelProperty(value = "管线性质")
    private String netType;
    @ApiModelProperty(value = "起点埋深")
    private String startDeep;
    @ApiModelProperty(value = "终点埋深")
    private String endDeep;
    @ApiModelProperty(value = "起点高程")
    private String startZ;
    @ApiModelProperty(value = "终点高程")
    private String endZ;
    @ApiModelProperty(value = "材质")
    private String lineTexture;
    @ApiModelProperty(value = "埋设方式")
    private String layWay;
    @ApiModelProperty(value = "管径")
    private String ds;
    @ApiModelProperty(value = "线型")
    private String lineType;
    /**
     * Coded as a plain Integer (1 main, 2 secondary, 3 branch), so no other value is rejected
     * here.
     */
    @ApiModelProperty(value = "管网级别  1 主管 2 次管 3 支管")
    private Integer lineLevel;
    @ApiModelProperty(value = "线长度")
    private String lineLength;
    /**
     * 0 forward, 1 reverse, 2 both directions.
     */
    @ApiModelProperty(value = "流向0正向1反向2双向")
    private Integer directionId;
    @ApiModelProperty(value = "道路名")
    private String roadName;
    @ApiModelProperty(value = "探测日期")
    private LocalDateTime detectDate;
    @ApiModelProperty(value = "竣工日期")
    private LocalDateTime completedDate;
    @ApiModelProperty(value = "备注")
    private String remark;
    @ApiModelProperty(value = "管龄")
    private Integer lineAge;
    private Integer gisId;
    /**
     * Thresholds and the latest readings are Strings, so callers must parse them before any
     * numeric comparison.
     */
    @ApiModelProperty(value = "管段充溢度预警阈值")
    private String fullThresholdValue;
    @ApiModelProperty(value = "管段流量预警阈值")
    private String flowThresholdValue;
    /**
     * Note the inverted sense: 0 means alarms on, 1 means off.
     */
    @ApiModelProperty(value = "是否开启预警 0启用 1停用")
    private Integer isOpenAlarm;
    @ApiModelProperty(value = "最后充溢度数据时间")
    private LocalDateTime lastFullTime;
    @ApiModelProperty(value = "最后充溢度值")
    private String lastFull;
    @ApiModelProperty(value = "最后流量数据时间")
    private LocalDateTime lastFlowTime;
    @ApiModelProperty(value = "最后流量值")
    private String lastFlow;
    @ApiModelProperty(value = "最后流速值")
    private String lastSpeed;
    @ApiModelProperty(value = "最后液位值")
    private String lastWaterLevel;
    /**
     * Holds all file ids in one String, while filePaths below is a List.
     */
    @ApiModelProperty(value = "文件id集合")
    private String fileIds;
    private List<String> filePaths;
    private String startLonLat;
    private String endLonLat;
    @ApiModelProperty(value = "流量设备ID")
    private Integer flowDeviceId;
    @ApiModelProperty(value = "淤积风险值")
    private String sedimentation;
}
