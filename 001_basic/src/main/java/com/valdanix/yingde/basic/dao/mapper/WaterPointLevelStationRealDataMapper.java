/*
 * Mapper for water-point level real data. It adds one unpaged query for a curve over a single
 * station and time window.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.api.dto.response.RealDataDTO;
import com.valdanix.yingde.basic.dao.entity.WaterPointLevelStationRealData;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper of WaterPointLevelStationRealData.
 */
public interface WaterPointLevelStationRealDataMapper extends BaseMapper<WaterPointLevelStationRealData> {

    /**
     * Binds stationId, startTime and endTime by name and returns RealDataDTO, like
     * HsWaterLevelRealDataMapper.getHisWaterLevelCurve.
     */
    List<RealDataDTO> getHisWaterLevelCurve(@Param("stationId") Integer stationId, @Param("startTime") Long startTime, @Param("endTime") Long endTime);
}
