/*
 * Queries real-time pumping-station data by keyword only. A paged query returns
 * LqPumpingStationDetailDTO rows and an unpaged export returns its own export DTO.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.response.LqPumpingStationDataDetailExportDTO;
import com.valdanix.yingde.basic.api.dto.response.LqPumpingStationDetailDTO;
import com.valdanix.yingde.basic.dao.entity.LqPumpingStationRealData;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper of LqPumpingStationRealData.
 */
public interface LqPumpingStationRealDataMapper extends BaseMapper<LqPumpingStationRealData> {

    /**
     * Reuses the station detail DTO for real-data rows, and has no type filter unlike
     * LqPumpingStationMapper.pageQuery.
     */
    Page<LqPumpingStationDetailDTO> pageQuery(Page page, @Param("keyword") String keyword);

    List<LqPumpingStationDataDetailExportDTO> exportData(@Param("keyword") String keyword);
}
