/*
 * Builds line-chart data for hourly pump-station readings from four fixed records for station id
 * 1, each one hour apart. A running total of rated discharge capacity is kept as the records are
 * built. The records are then split into four parallel lists of times, station ids, capacities and
 * running totals, so index i of every list describes the same hour.
 */
package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.response.LqPumpingStationDataHourDTO;
import com.valdanix.yingde.basic.api.dto.response.LqPumpingStationDataHourLineRes;
import com.valdanix.yingde.basic.dao.entity.LqPumpingStationDataHour;
import com.valdanix.yingde.basic.dao.mapper.LqPumpingStationDataHourMapper;
import com.valdanix.yingde.basic.service.LqPumpingStationDataHourService;

import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.compress.utils.Lists;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 泵站小时数据 服务实现类
 * </p>
 *
 */
@Service
public class LqPumpingStationDataHourServiceImpl extends ServiceImpl<LqPumpingStationDataHourMapper, LqPumpingStationDataHour> implements LqPumpingStationDataHourService {

    @Override
    public LqPumpingStationDataHourLineRes listQuery(Long beginTime, Long endTime, Integer stationId) {
        List<LqPumpingStationDataHourDTO> result = Lists.newArrayList();
        // Capacities are held as strings and parsed with Long.valueOf into this Long total; a
        // non-numeric capacity would throw NumberFormatException.
        Long sum = 0L;
        LqPumpingStationDataHourDTO dto = new LqPumpingStationDataHourDTO();
        dto.setPumpStationId(1);
        dto.setRatedDischargeCapacity("1200");
        dto.setDataTime(LocalDateTime.parse("2021-11-24T01:00:00"));
        sum += Long.valueOf(dto.getRatedDischargeCapacity());
        // Each record stores the total so far, not its own value: 1200, then 1200+800=2000, then
        // 3200, then 3200+400=3600.
        dto.setSumRatedDischargeCapacity(String.valueOf(sum));
        result.add(dto);
        LqPumpingStationDataHourDTO dto1 = new LqPumpingStationDataHourDTO();
        dto1.setPumpStationId(1);
        dto1.setRatedDischargeCapacity("800");
        dto1.setDataTime(LocalDateTime.parse("2021-11-24T02:00:00"));
        sum += Long.valueOf(dto1.getRatedDischargeCapacity());
        dto1.setSumRatedDischargeCapacity(String.valueOf(sum));
        result.add(dto1);
        LqPumpingStationDataHourDTO dto2 = new LqPumpingStationDataHourDTO();
        dto2.setPumpStationId(1);
        dto2.setRatedDischargeCapacity("1200");
        dto2.setDataTime(LocalDateTime.parse("2021-11-24T03:00:00"));
        sum += Long.valueOf(dto2.getRatedDischargeCapacity());
        dto2.setSumRatedDischargeCapacity(String.valueOf(sum));
        result.add(dto2);
        LqPumpingStationDataHourDTO dto3 = new LqPumpingStationDataHourDTO();
        dto3.setPumpStationId(1);
        dto3.setRatedDischargeCapacity("400");
        dto3.setDataTime(LocalDateTime.parse("2021-11-24T04:00:00"));
        sum += Long.valueOf(dto3.getRatedDischargeCapacity());
        dto3.setSumRatedDischargeCapacity(String.valueOf(sum));
        result.add(dto3);
        LqPumpingStationDataHourLineRes res = new LqPumpingStationDataHourLineRes();
        // All four lists stream the same result list in insertion order, so they stay aligned by
        // index. Reordering result between these streams would misalign the chart series.
        res.setDataTime(result.stream().map(e->e.getDataTime()).collect(Collectors.toList()));
        res.setPumpStationId(result.stream().map(e->e.getPumpStationId()).collect(Collectors.toList()));
        res.setRatedDischargeCapacity(result.stream().map(e->e.getRatedDischargeCapacity()).collect(Collectors.toList()));
        res.setSumRatedDischargeCapacity(result.stream().map(e->e.getSumRatedDischargeCapacity()).collect(Collectors.toList()));
        return res;
    }
}
