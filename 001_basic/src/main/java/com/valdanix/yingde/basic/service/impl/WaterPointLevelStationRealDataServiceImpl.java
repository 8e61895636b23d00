/*
 * Builds a historical liquid-level curve for one station over a time window. The mapper returns
 * one row per reading. The rows are split into parallel lists of times, levels, absolute levels,
 * huang levels and two alarm values. Index i in every list refers to the same reading.
 */
package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.response.CureDTO;
import com.valdanix.yingde.basic.api.dto.response.RealDataDTO;
import com.valdanix.yingde.basic.dao.entity.WaterPointLevelStation;
import com.valdanix.yingde.basic.dao.entity.WaterPointLevelStationRealData;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.dao.mapper.WaterPointLevelStationRealDataMapper;
import com.valdanix.yingde.basic.service.WaterPointLevelStationRealDataService;
import com.valdanix.yingde.basic.service.WaterPointLevelStationService;
import com.valdanix.yingde.basic.service.pipenetwork.HsPointService;
import com.valdanix.yingde.common.api.Result;
import com.valdanix.yingde.common.utils.TimeUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class WaterPointLevelStationRealDataServiceImpl extends ServiceImpl<WaterPointLevelStationRealDataMapper, WaterPointLevelStationRealData> implements WaterPointLevelStationRealDataService {

    @Resource
    private WaterPointLevelStationRealDataMapper waterPointLevelStationRealDataMapper;

    @Resource
    private WaterPointLevelStationService waterPointLevelStationService;

    @Resource
    private HsPointService hsPointService;

    /**
     * 获取历史液位曲线
     *
     * @param stationId
     * @param startTime
     * @param endTime
     * @return
     */
    @Override
    public Result getHisWaterLevelCurveNew(Integer stationId, Long startTime, Long endTime) {
        // A null bound defaults to the current time. If both are null, the window is a single
        // instant and usually yields few or no rows.
        CureDTO res = new CureDTO();
        if (startTime == null) {
            startTime = TimeUtils.getTimestampOfDateTime(LocalDateTime.now());
        }
        if (endTime == null) {
            endTime = TimeUtils.getTimestampOfDateTime(LocalDateTime.now());
        }
        List<RealDataDTO> datas = waterPointLevelStationRealDataMapper.getHisWaterLevelCurve(stationId, startTime,
                endTime);
        // The alarm values stay empty strings here. Each one is repeated once per reading so the
        // alarm lists match the data lists in length.
        String levelAlarmValue = "";
        String fullAlarmValue = "";
        // selectById returns null for an unknown id, and the null check keeps that case from
        // failing. The Point lookup filters on the station's belong point code and on deleted = 0.
        WaterPointLevelStation station = waterPointLevelStationService.getBaseMapper().selectById(stationId);
        if (station != null && station.getBelongPointCode() != null) {
            Point p = hsPointService.getBaseMapper().selectOne(new LambdaQueryWrapper<Point>()
                    .eq(Point::getCode, station.getBelongPointCode()).eq(Point::getDeleted, 0));
        }


        List<LocalDateTime> times = new ArrayList<>();
        List<String> levels = new ArrayList<>();
        List<String> abs = new ArrayList<>();
        List<String> huangs = new ArrayList<>();
        List<String> levelAlarmValues = new ArrayList<>();
        List<String> fullAlarmValues = new ArrayList<>();

        // A single pass keeps list order equal to the mapper's row order. With no rows, every list
        // is empty and the call still succeeds.
        for (RealDataDTO data : datas) {
            times.add(data.getDataTime());
            levels.add(data.getLevel());
            abs.add(data.getAbsLevel());
            huangs.add(data.getHuangLevel());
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
