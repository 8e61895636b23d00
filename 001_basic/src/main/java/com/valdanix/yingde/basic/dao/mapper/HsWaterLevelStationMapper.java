/*
 * Mapper for HsWaterLevelStation with two custom reads. One returns threshold rows for export,
 * filtered by code, name and status. The other returns a detail list filtered by station name.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.api.dto.response.ManHoleThresholdExportDTO;
import com.valdanix.yingde.basic.api.dto.response.WaterLevelDetailDTO1;
import com.valdanix.yingde.basic.dao.entity.HsWaterLevelStation;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper of HsWaterLevelStation.
 */
public interface HsWaterLevelStationMapper extends BaseMapper<HsWaterLevelStation> {

    /**
     * Returns the whole filtered list without paging, and binds each filter by name.
     */
    List<ManHoleThresholdExportDTO> manHoleThresholdExportData(@Param("code") String code, @Param("name") String name, @Param("status") Integer status);

    List<WaterLevelDetailDTO1> realTimeInspectionWell(@Param("stationName") String stationName);
}
