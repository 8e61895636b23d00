/*
 * Adds three reads to the inherited CRUD. One is a line result for a time range, typed inside
 * Result. The others are a paged detail-DTO query by keyword and a Workbook export that takes the
 * same keyword.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.LqPumpingStationDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.LqPumpingStationRealDataLineRes;
import com.valdanix.yingde.basic.dao.entity.LqPumpingStationRealData;
import com.valdanix.yingde.common.api.Result;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * Service over LqPumpingStationRealData rows.
 */
public interface LqPumpingStationRealDataService extends IService<LqPumpingStationRealData> {

    /**
     * Here the station is named by its String code, while the hourly counterpart takes an Integer
     * id.
     */
    Result<LqPumpingStationRealDataLineRes> listQuery(Long beginTime, Long endTime, String stationCode);

    Page<LqPumpingStationDetailDTO> pageQuery(Page page, String keyword);

    Workbook export(String keyword);
}
