/*
 * Builds the history curve for one flow and water quality station. It loads the station's
 * real-time samples within a time window in ascending time order and turns them into parallel
 * lists for a chart. The times list and every value and alarm list get exactly one entry per
 * sample, so index i in each of them refers to the same reading. Missing readings become "-" to
 * keep the lists aligned. The station record is also read, and its line and point codes are looked
 * up when present.
 */
package com.valdanix.yingde.basic.service.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.response.FlowQualityCureDTO;
import com.valdanix.yingde.basic.dao.entity.WaterFlowQualityStation;
import com.valdanix.yingde.basic.dao.entity.WaterFlowQualityStationRealData;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Line;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.dao.mapper.WaterFlowQualityStationMapper;
import com.valdanix.yingde.basic.dao.mapper.WaterFlowQualityStationRealDataMapper;
import com.valdanix.yingde.basic.dao.mapper.pipenetwork.PointMapper;
import com.valdanix.yingde.basic.service.WaterFlowQualityStationRealDataService;
import com.valdanix.yingde.basic.service.pipenetwork.HsLineService;
import com.valdanix.yingde.common.api.Result;
import com.valdanix.yingde.common.utils.DoubleUtils;
import com.valdanix.yingde.common.utils.TimeUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 水质流量监测站点实时数据
 */
@Service
public class WaterFlowQualityStationRealDataServiceImpl extends ServiceImpl<WaterFlowQualityStationRealDataMapper, WaterFlowQualityStationRealData> implements WaterFlowQualityStationRealDataService {

    /**
     * Reads the station record whose belongLineCode and belongPointCode drive the lookups in
     * getHisFlowCurve.
     */
    @Resource
    private WaterFlowQualityStationMapper waterFlowQualityStationMapper;

    @Resource
    private HsLineService lineService;

    @Resource
    private PointMapper pointMapper;

    @Override
    public Result getHisFlowCurve(Integer stationId, Long startTime, Long endTime) {
        FlowQualityCureDTO res = new FlowQualityCureDTO();

        // Both bounds default to now. Omitting startTime gives a window from now to endTime, which
        // is empty when endTime is already past.
        LocalDateTime ss = LocalDateTime.now();
        if (startTime != null) {
            ss = TimeUtils.getTimestampOfDateTime(startTime);
        }
        LocalDateTime ee = LocalDateTime.now();
        if (endTime != null) {
            ee = TimeUtils.getTimestampOfDateTime(endTime);
        }

        LambdaQueryWrapper<WaterFlowQualityStationRealData> realDataLambdaQueryWrapper = new LambdaQueryWrapper<>();
        realDataLambdaQueryWrapper.eq(WaterFlowQualityStationRealData::getStationId, stationId);
        // SQL BETWEEN includes both ends, so samples stamped exactly at the start or end time are
        // returned.
        realDataLambdaQueryWrapper.between(WaterFlowQualityStationRealData::getDataTime, ss, ee);
        // Ascending order makes every list run from oldest to newest sample.
        realDataLambdaQueryWrapper.orderByAsc(WaterFlowQualityStationRealData::getDataTime);
        List<WaterFlowQualityStationRealData> datas = list(realDataLambdaQueryWrapper);

        // Alarm thresholds start blank, and a blank threshold is written as "-" in its alarm list.
        String flowAlarmValue = "";
        String codAlarmLimit = "";
        String codAlarmUpper = "";
        String turbidityAlarmLimit = "";
        String turbidityAlarmUpper = "";

        // A stationId that names no station skips both lookups below.
        WaterFlowQualityStation station = waterFlowQualityStationMapper.selectById(stationId);
        // 查询站点所属管线和检查井
        if (station != null && station.getBelongLineCode()!=null) {


            // Fetches only the non-deleted line with the station's code. selectOne fails if more
            // than one row matches.
            LambdaQueryWrapper<Line> lineWrapper = new LambdaQueryWrapper<>();
            lineWrapper.eq(Line::getCode, station.getBelongLineCode());
            lineWrapper.eq(Line::getDeleted, 0);
            Line belongLine = lineService.getBaseMapper().selectOne(lineWrapper);


        }
        // hasText also skips a blank point code, while the line check above skips only null.
        if (station != null && StringUtils.hasText(station.getBelongPointCode())) {


            // Same lookup as for the line: the non-deleted point with the station's code,
            // expecting at most one row.
            LambdaQueryWrapper<Point> pointWrapper = new LambdaQueryWrapper<>();
            pointWrapper.eq(Point::getCode, station.getBelongPointCode());
            pointWrapper.eq(Point::getDeleted, 0);
            Point point = pointMapper.selectOne(pointWrapper);


        }
        // Each list below gains one entry per sample in the loop, which keeps it index-aligned
        // with times.
        List<LocalDateTime> times = new ArrayList<>();
        List<String> flows = new ArrayList<>();
        List<String> speeds = new ArrayList<>();
        List<String> levels = new ArrayList<>();
        List<String> cods = new ArrayList<>();
        List<String> turbiditys = new ArrayList<>();

        List<String> flowAlarmValues = new ArrayList<>();
        List<String> codAlarmLimits = new ArrayList<>();
        List<String> codAlarmUppers = new ArrayList<>();
        List<String> turbidityAlarmLimits = new ArrayList<>();
        List<String> turbidityAlarmUppers = new ArrayList<>();
        for (WaterFlowQualityStationRealData realData : datas) {
            times.add(realData.getDataTime());
            // Flow is parsed, made non-negative with Math.abs and formatted to 5 decimals, so
            // "-2.5" becomes 2.5 before formatting. A value that is not numeric makes parseDouble
            // throw and the whole call fail.
            if (StrUtil.isNotBlank(realData.getFlow())) {
                flows.add(DoubleUtils.fixStringNumber(Math.abs(Double.parseDouble(realData.getFlow())), 5));
            } else {
                flows.add("-");
            }
            // Speed gets the same treatment as flow, formatted to 3 decimals.
            if (StrUtil.isNotBlank(realData.getSpeed())) {
                speeds.add(DoubleUtils.fixStringNumber(Math.abs(Double.parseDouble(realData.getSpeed())), 3));
            } else {
                speeds.add("-");
            }
            // Level, COD and turbidity are passed through as stored text without parsing.
            if (StrUtil.isNotBlank(realData.getWaterLevel())) {
                levels.add(realData.getWaterLevel());
            } else {
                levels.add("-");
            }
            if (StrUtil.isNotBlank(realData.getCod())) {
                cods.add(realData.getCod());
            } else {
                cods.add("-");
            }
            if (StrUtil.isNotBlank(realData.getTurbidity())) {
                turbiditys.add(realData.getTurbidity());
            } else {
                turbiditys.add("-");
            }
            // The alarm values are the same for every sample but are repeated once per sample, so
            // each alarm series has the same length as times.
            if (StrUtil.isNotBlank(codAlarmLimit)) {
                codAlarmLimits.add(codAlarmLimit);
            } else {
                codAlarmLimits.add("-");
            }

            if (StrUtil.isNotBlank(codAlarmUpper)) {
                codAlarmUppers.add(codAlarmUpper);
            } else {
                codAlarmUppers.add("-");
            }
            if (StrUtil.isNotBlank(turbidityAlarmLimit)) {
                turbidityAlarmLimits.add(turbidityAlarmLimit);
            } else {
                turbidityAlarmLimits.add("-");
            }
            if (StrUtil.isNotBlank(turbidityAlarmUpper)) {
                turbidityAlarmUppers.add(turbidityAlarmUpper);
            } else {
                turbidityAlarmUppers.add("-");
            }
            if (StrUtil.isNotBlank(flowAlarmValue)) {
                flowAlarmValues.add(flowAlarmValue);
            } else {
                flowAlarmValues.add("-");
            }

        }
        res.setLocalTimes(times);
        res.setFlows(flows);
        res.setSpeeds(speeds);
        res.setWaterLevels(levels);
        res.setCods(cods);
        res.setTurbiditys(turbiditys);

        res.setFlowAlarmValue(flowAlarmValues);
        res.setCodAlarmLimit(codAlarmLimits);
        res.setCodAlarmUpper(codAlarmUppers);
        res.setTurbidityAlarmLimit(turbidityAlarmLimits);
        res.setTurbidityAlarmUpper(turbidityAlarmUppers);

        // An empty window still returns success, with every list empty.
        return Result.success(res);
    }
}
