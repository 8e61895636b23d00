/*
 * Serves pump-station real-time readings. The list query resolves an undeleted station by code
 * through the station service, selects that station's readings within an optional time window, and
 * returns them as index-aligned series for a chart. The page query attaches point detail to each
 * record of a mapper-built page. The export method renders the mapper's export rows into a
 * workbook, with timestamps formatted as text. The methods share the base readings mapper, the
 * point mapper and the station service.
 */
package com.valdanix.yingde.basic.service.impl;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.response.HsPointDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.LqPumpingStationDataDetailExportDTO;
import com.valdanix.yingde.basic.api.dto.response.LqPumpingStationDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.LqPumpingStationRealDataLineRes;
import com.valdanix.yingde.basic.dao.entity.LqPumpingStation;
import com.valdanix.yingde.basic.dao.entity.LqPumpingStationRealData;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.dao.mapper.LqPumpingStationRealDataMapper;
import com.valdanix.yingde.basic.dao.mapper.pipenetwork.PointMapper;
import com.valdanix.yingde.basic.service.LqPumpingStationRealDataService;
import com.valdanix.yingde.basic.service.LqPumpingStationService;
import com.valdanix.yingde.common.api.Result;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 泵站实时数据 服务实现类
 * </p>
 *
 */
@Service
public class LqPumpingStationRealDataServiceImpl extends ServiceImpl<LqPumpingStationRealDataMapper, LqPumpingStationRealData> implements LqPumpingStationRealDataService {
    @Resource
            private PointMapper pointMapper;
    @Resource
    private LqPumpingStationService pumpingStationService;

    @Override
    public Result<LqPumpingStationRealDataLineRes> listQuery(Long beginTime, Long endTime, String stationCode) {
        LqPumpingStationRealDataLineRes res = new LqPumpingStationRealDataLineRes();
        // The station is resolved before any reading is read, and an unknown code returns a failed
        // Result. selectOne throws if more than one undeleted station shares the code.
        LqPumpingStation station = pumpingStationService.getBaseMapper().selectOne(new LambdaQueryWrapper<LqPumpingStation>()
                .eq(LqPumpingStation::getCode, stationCode)
                .eq(LqPumpingStation::getDeleted, 0));
        if (station == null) {
            return Result.fail("不存在对应的泵站");
        }

        LambdaQueryWrapper<LqPumpingStationRealData> wrapper = new LambdaQueryWrapper<>();
        // The time filter applies only when both bounds are given; if either is null, every
        // reading of the station is returned. The between test is inclusive at both ends and
        // compares the long form of the reading time.
        if (beginTime != null && endTime != null) {
            wrapper.between(LqPumpingStationRealData::getDataTimeLong, beginTime, endTime);
        }

        // The null check above has already returned for an unknown station, so this filter only
        // ever uses the id of a found station.
        if (StringUtils.hasText(stationCode)) {
            wrapper.eq(LqPumpingStationRealData::getPumpStationId, station.getId());
        }

        // Rows come in time order, so every list built from them plots left to right.
        wrapper.orderByAsc(LqPumpingStationRealData::getDataTime);
        List<LqPumpingStationRealData> realDatas = baseMapper.selectList(wrapper);
        // With no readings the series stay null, yet success is still returned, so callers must
        // treat null series as empty. All five lists come from the same ordered list, so index i
        // in each refers to the same reading.
        if (CollectionUtil.isNotEmpty(realDatas)) {
            List<String> level = realDatas.stream().map(e -> e.getLevel()).collect(Collectors.toList());
            res.setLevel(level);
            List<LocalDateTime> dateTimes = realDatas.stream().map(e -> e.getDataTime()).collect(Collectors.toList());
            res.setDataTime(dateTimes);
            List<Double> oneElectric = realDatas.stream().map(e -> e.getOneElectric()).collect(Collectors.toList());
            res.setOneElectric(oneElectric);
            List<Double> twoElectric = realDatas.stream().map(e -> e.getTwoElectric()).collect(Collectors.toList());
            res.setTwoElectric(twoElectric);
            List<Double> threeElectric = realDatas.stream().map(e -> e.getThreeElectric()).collect(Collectors.toList());
            res.setThreeElectric(threeElectric);
        }

        return Result.success(res);
    }

    @Override
    public Page<LqPumpingStationDetailDTO> pageQuery(Page page, String keyword) {
        // Each record with a point id costs one more selectById call; records whose point is not
        // found keep a null point detail.
        Page<LqPumpingStationDetailDTO> pumpingStations = baseMapper.pageQuery(page, keyword);
        for (LqPumpingStationDetailDTO p : pumpingStations.getRecords()) {
            if (p.getPointId() != null) {
                Point point = pointMapper.selectById(p.getPointId());
                if (point != null) {
                    HsPointDetailDTO pointDetailDTO = new HsPointDetailDTO();
                    BeanUtils.copyProperties(point, pointDetailDTO);
                    p.setHsPointDetailDTO(pointDetailDTO);
                }
            }
        }
        return pumpingStations;
    }

    @Override
    public Workbook export(String keyword) {
        List<LqPumpingStationDataDetailExportDTO> data = baseMapper.exportData(keyword);
        // HH gives a 24-hour clock, so a reading at 2 p.m. shows 14, with minutes and seconds
        // always two digits. Rows with a null time keep a null string.
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        for (LqPumpingStationDataDetailExportDTO dto : data) {
            if (dto.getDataTime() != null) {
                dto.setDataTimeStr(df.format(dto.getDataTime()));
            }
        }

        ExportParams params = new ExportParams();
        // The rows are written in the order exportData returns them; the DTO class decides the
        // columns, and default ExportParams add no title.
        return ExcelExportUtil.exportExcel(params, LqPumpingStationDataDetailExportDTO.class, data);
    }
}
