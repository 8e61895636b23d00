/*
 * Mapper for WaterQualityStation that adds an export query for thresholds.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.api.dto.response.WaterQualityThresholdExportDTO;
import com.valdanix.yingde.basic.dao.entity.WaterQualityStation;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper of WaterQualityStation.
 */
public interface WaterQualityStationMapper extends BaseMapper<WaterQualityStation> {

    /**
     * Filters by code, name and status and returns the whole list with no paging.
     */
    List<WaterQualityThresholdExportDTO> waterQualityThresholdExportData(@Param("code") String code, @Param("name") String name, @Param("status") Integer status);
}
