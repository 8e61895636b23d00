/*
 * Serves liquid-level station data as a page of current station readings, an Excel export of the
 * same filtered station list, and one station's history between two timestamps as a page, an Excel
 * export or chart series. The current-reading methods query stations through
 * HsWaterLevelStationService, batch-load the linked points by code from HsPointService, and copy
 * each station into a response DTO. The history methods hand the time-window query to
 * HsWaterLevelRealDataMapper. Results are wrapped in Result or returned as a POI Workbook built by
 * EasyPOI's ExcelExportUtil from the DTO class.
 */
package com.valdanix.yingde.basic.service.impl;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.response.CureDTO;
import com.valdanix.yingde.basic.api.dto.response.LevelHistoryDataExportDTO;
import com.valdanix.yingde.basic.api.dto.response.RealDataDTO;
import com.valdanix.yingde.basic.api.dto.response.WaterLevelRealDataDTO;
import com.valdanix.yingde.basic.api.dto.response.WaterLevelRealDataExportDTO;
import com.valdanix.yingde.basic.dao.entity.HsWaterLevelRealData;
import com.valdanix.yingde.basic.dao.entity.HsWaterLevelStation;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.dao.mapper.HsWaterLevelRealDataMapper;
import com.valdanix.yingde.basic.service.HsWaterLevelRealDataService;
import com.valdanix.yingde.basic.service.HsWaterLevelStationService;
import com.valdanix.yingde.basic.service.pipenetwork.HsPointService;
import com.valdanix.yingde.common.api.Result;
import com.valdanix.yingde.common.utils.TimeUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 液位实时数据 服务实现类
 * </p>
 *
 */
@Service
public class HsWaterLevelRealDataServiceImpl extends ServiceImpl<HsWaterLevelRealDataMapper, HsWaterLevelRealData> implements HsWaterLevelRealDataService {

    /**
     * Source of station rows for the current-reading methods and of the station lookup by id in
     * the curve method.
     */
    @Resource
    private HsWaterLevelStationService hsWaterLevelStationService;

    /**
     * Looks up pipe-network points by their code, which stations hold in belongPointCode.
     */
    @Resource
    private HsPointService hsPointService;

    /**
     * Injected directly because it carries the custom history queries used below.
     */
    @Resource
    private HsWaterLevelRealDataMapper hsWaterLevelRealDataMapper;

    /**
     * Each filter is added only when present, so a blank name or wellCode and a null deviceStatus
     * add no condition, and all of them absent pages over every station.
     */
    @Override
    public Result getWaterLevelPage(Page page, String name, String wellCode, Integer alarmStatus, Boolean deviceStatus) {

        LambdaQueryWrapper<HsWaterLevelStation> wrapper = new LambdaQueryWrapper<>();
        wrapper.orderByAsc(HsWaterLevelStation::getIsOnline);
        if (StrUtil.isNotBlank(name)) {
            // MyBatis-Plus like matches the value anywhere in the column, so a partial name finds
            // the station.
            wrapper.like(HsWaterLevelStation::getName, name);
        }

        if (StrUtil.isNotBlank(wellCode)) {
            wrapper.like(HsWaterLevelStation::getBelongPointCode, wellCode);
        }

        if (null != deviceStatus) {
            wrapper.eq(HsWaterLevelStation::getIsOnline, deviceStatus);
        }

        // MyBatis-Plus fills the returned page with this page's records and the total row count.
        IPage<HsWaterLevelStation> stationIPage = hsWaterLevelStationService.page(page, wrapper);

        // A separate page is needed because the station page's record type differs from the DTO
        // type returned to the caller.
        IPage<WaterLevelRealDataDTO> page1 = new Page<>();

        List<WaterLevelRealDataDTO> dataDTOS = new ArrayList<>();
        List<HsWaterLevelStation> stations = stationIPage.getRecords();

        if (CollUtil.isNotEmpty(stations)) {
            Map<String, Point> pmap = new HashMap<>();
            // One code per station on this page, duplicates included; the IN query below returns
            // each matching point once.
            List<String> pcodes =  stations.stream().map(e -> e.getBelongPointCode()).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(pcodes)) {
                // A single batched query replaces a lookup per station.
                List<Point> points = this.hsPointService.list(new LambdaQueryWrapper<Point>().in(Point::getCode, pcodes));
                // Keyed by point code; Collectors.toMap throws IllegalStateException if two
                // returned points share a code.
                pmap = points.stream().collect(Collectors.toMap(e -> e.getCode(), Function.identity()));
            }
            for (HsWaterLevelStation station : stations) {
                WaterLevelRealDataDTO dataDTO = new WaterLevelRealDataDTO();
                // Copies every property whose name and type match between station and DTO.
                BeanUtils.copyProperties(station, dataDTO);
                Point point = null;
                // Stations without a code, or whose code matched no point, leave point null.
                if (StrUtil.isNotBlank(station.getBelongPointCode()) && pmap.containsKey(station.getBelongPointCode())) {
                    point = pmap.get(station.getBelongPointCode());
                }
                dataDTOS.add(dataDTO);
            }
        }
        // Brings over paging metadata such as current and size; the records are then replaced by
        // the DTO list, which keeps the stations' order.
        BeanUtils.copyProperties(stationIPage, page1);
        page1.setRecords(dataDTOS);
        page1.setPages(stationIPage.getPages());
        page1.setTotal(stationIPage.getTotal());

        return Result.success(page1);
    }

    /**
     * Uses the same filters as the paged query but loads every matching station, since an export
     * is not paged.
     */
    @Override
    public Workbook export(String name, String wellCode, Integer alarmStatus, Boolean deviceStatus) {

        LambdaQueryWrapper<HsWaterLevelStation> wrapper = new LambdaQueryWrapper<>();
        wrapper.orderByAsc(HsWaterLevelStation::getIsOnline);
        if (StrUtil.isNotBlank(name)) {
            wrapper.like(HsWaterLevelStation::getName, name);
        }

        if (StrUtil.isNotBlank(wellCode)) {
            wrapper.like(HsWaterLevelStation::getBelongPointCode, wellCode);
        }

        if (null != deviceStatus) {
            wrapper.eq(HsWaterLevelStation::getIsOnline, deviceStatus);
        }

        List<HsWaterLevelStation> list = hsWaterLevelStationService.list(wrapper);
        List<WaterLevelRealDataExportDTO> dataDTOS = new ArrayList<>();
        // Renders times as year-month-day and 24-hour hour:minute:second for the spreadsheet
        // cells.
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        if (CollUtil.isNotEmpty(list)) {
            Map<String, Point> pmap = new HashMap<>();
            List<String> pcodes =  list.stream().map(e -> e.getBelongPointCode()).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(pcodes)) {
                List<Point> points = this.hsPointService.list(new LambdaQueryWrapper<Point>().in(Point::getCode, pcodes));
                pmap = points.stream().collect(Collectors.toMap(e -> e.getCode(), Function.identity()));
            }
            for (HsWaterLevelStation station : list) {
                WaterLevelRealDataExportDTO dataDTO = new WaterLevelRealDataExportDTO();
                BeanUtils.copyProperties(station, dataDTO);
                Point point = null;
                if (StrUtil.isNotBlank(station.getBelongPointCode()) && pmap.containsKey(station.getBelongPointCode())) {
                    point = pmap.get(station.getBelongPointCode());
                }

                // A null time leaves the string field unset, so the exported cell stays empty.
                if (dataDTO.getLastLevelTime() != null) {
                    dataDTO.setLastLevelTimeStr(df.format(dataDTO.getLastLevelTime()));
                }

                // Only type codes 1 and 2 get a display name; any other value, or null, leaves
                // typeName unset.
                if (dataDTO.getType() != null) {
                    if (dataDTO.getType() == 1) dataDTO.setTypeName("超声波");
                    if (dataDTO.getType() == 2) dataDTO.setTypeName("压力式");
                }
                dataDTOS.add(dataDTO);
            }
        }

        // Default ExportParams, so the sheet uses EasyPOI's default settings.
        ExportParams params = new ExportParams();
        return ExcelExportUtil.exportExcel(params, WaterLevelRealDataExportDTO.class, dataDTOS);
    }

    /**
     * Filtering by station and time window and the paging are done by the mapper query.
     */
    @Override
    public Result getHisWaterLevelPage(Page page, Integer stationId, Long startTime, Long endTime) {
        // A missing bound is replaced by the current moment converted through TimeUtils; with both
        // missing, start equals end and the window covers a single instant.
        if (startTime == null) startTime = TimeUtils.getTimestampOfDateTime(LocalDateTime.now());
        if (endTime == null) endTime = TimeUtils.getTimestampOfDateTime(LocalDateTime.now());
        IPage<RealDataDTO> page1 = hsWaterLevelRealDataMapper.getHisWaterLevelPage(page, stationId, startTime, endTime);
        return Result.success(page1);
    }

    /**
     * Same default bounds as the paged history, but the mapper returns every row in the window for
     * export.
     */
    @Override
    public Workbook historyExport(Integer stationId, Long startTime, Long endTime) {
        if (startTime == null) startTime = TimeUtils.getTimestampOfDateTime(LocalDateTime.now());
        if (endTime == null) endTime = TimeUtils.getTimestampOfDateTime(LocalDateTime.now());
        List<LevelHistoryDataExportDTO> data = hsWaterLevelRealDataMapper.getHisWaterLevelDataExport(stationId, startTime, endTime);

        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // Formats in place on the DTOs the mapper returned, before they are handed to EasyPOI.
        for (LevelHistoryDataExportDTO dto : data) {
            if (dto.getDataTime() != null) {
                dto.setDataTimeStr(df.format(dto.getDataTime()));
            }
        }

        ExportParams params = new ExportParams();
        return ExcelExportUtil.exportExcel(params, LevelHistoryDataExportDTO.class, data);
    }



    /**
     * Returns parallel series for a chart: index i in each list belongs to the i-th reading, in
     * the order the mapper returns them.
     */
    @Override
    public Result<CureDTO> getHisWaterLevelCurveNew(Integer stationId, Long startTime, Long endTime) {
        CureDTO res = new CureDTO();
        if (startTime == null) {
            startTime = TimeUtils.getTimestampOfDateTime(LocalDateTime.now());
        }

        if (endTime == null) {
            endTime = TimeUtils.getTimestampOfDateTime(LocalDateTime.now());
        }

        List<RealDataDTO> datas = hsWaterLevelRealDataMapper.getHisWaterLevelCurve(stationId,startTime,endTime);
        String levelAlarmValue = "";
        String fullAlarmValue = "";
        // selectById returns null for an unknown id, which the guard below checks before the point
        // lookup.
        HsWaterLevelStation station = this.hsWaterLevelStationService.getBaseMapper().selectById(stationId);
        Point point = null;
        if (station != null && station.getBelongPointCode()!=null){
            // Matches only points whose deleted flag is 0; MyBatis-Plus selectOne throws if more
            // than one row matches.
            point = this.hsPointService.getBaseMapper().selectOne(new LambdaQueryWrapper<Point>().eq(Point::getCode, station.getBelongPointCode()).eq(Point::getDeleted,  0));
        }

        List<LocalDateTime> times = new ArrayList<>();
        List<String> levels = new ArrayList<>();
        List<String> abs = new ArrayList<>();
        List<String> huangs = new ArrayList<>();
        List<String> levelAlarmValues = new ArrayList<>();
        List<String> fullAlarmValues = new ArrayList<>();

        // Each reading appends exactly one entry to every list, so all six stay the same length;
        // no readings gives six empty lists.
        for (RealDataDTO data:datas){
            times.add(data.getDataTime());
            levels.add(data.getLevel());
            abs.add(data.getAbsLevel());
            huangs.add(data.getHuangLevel());
            // The alarm values are repeated once per reading so they line up with the time axis
            // like the other series.
            levelAlarmValues.add(levelAlarmValue);
            fullAlarmValues.add(fullAlarmValue);
        }

        res.setLocalTimes(times);
        res.setValues(levels);
        res.setHuangs(huangs);
        res.setAbsLevels(abs);
        res.setLevelAlarmValue(levelAlarmValues);
        res.setFullAlarmValue(fullAlarmValues);
        return Result.success(res);
    }

}
