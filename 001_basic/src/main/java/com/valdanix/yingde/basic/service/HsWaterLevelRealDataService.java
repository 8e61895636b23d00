/*
 * Declares reads over water-level readings: a current paged list and a history paged list. Each
 * has a matching Workbook export that takes the same filters without the Page. A history curve is
 * returned as a typed CureDTO Result.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.CureDTO;
import com.valdanix.yingde.basic.dao.entity.HsWaterLevelRealData;
import com.valdanix.yingde.common.api.Result;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * Service over HsWaterLevelRealData rows.
 */
public interface HsWaterLevelRealDataService extends IService<HsWaterLevelRealData> {

    Result getWaterLevelPage(Page page, String name, String wellCode, Integer alarmStatus, Boolean deviceStatus);

    Workbook export(String name, String wellCode, Integer alarmStatus, Boolean deviceStatus);

    /**
     * The history methods take a station id and a Long start bound and end bound.
     */
    Result getHisWaterLevelPage(Page page, Integer stationId, Long startTime, Long endTime);

    Workbook historyExport(Integer stationId, Long startTime, Long endTime);

    Result<CureDTO> getHisWaterLevelCurveNew(Integer stationId, Long startTime, Long endTime);
}
