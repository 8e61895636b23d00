/*
 * Reads water-level data for one station within a time window, in three forms: a paged list, a
 * full list for export and a list for a curve. Every query binds stationId, startTime and endTime
 * by name, so the SQL must use exactly those names.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.response.LevelHistoryDataExportDTO;
import com.valdanix.yingde.basic.api.dto.response.RealDataDTO;
import com.valdanix.yingde.basic.dao.entity.HsWaterLevelRealData;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper of HsWaterLevelRealData.
 */
public interface HsWaterLevelRealDataMapper extends BaseMapper<HsWaterLevelRealData> {

    /**
     * Paged form: the Page argument sets the page number and size, and the rows come back as
     * RealDataDTO rather than as the entity.
     */
    IPage<RealDataDTO> getHisWaterLevelPage(Page page, @Param("stationId") Integer stationId, @Param("startTime") Long startTime, @Param("endTime") Long endTime);

    /**
     * Same filter without paging, so the whole window is loaded into one list of export rows.
     */
    List<LevelHistoryDataExportDTO> getHisWaterLevelDataExport(@Param("stationId") Integer stationId, @Param("startTime") Long startTime, @Param("endTime") Long endTime);

    /**
     * Unpaged, but returns the same RealDataDTO shape as the paged query.
     */
    List<RealDataDTO> getHisWaterLevelCurve(@Param("stationId") Integer stationId, @Param("startTime") Long startTime, @Param("endTime") Long endTime);
}
