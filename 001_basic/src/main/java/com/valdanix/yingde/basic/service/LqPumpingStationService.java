/*
 * Adds pumping-station reads and a save to the inherited CRUD. Detail by point code, paged query
 * and plain list return DTOs directly, the export returns a Workbook, and the save of the entity
 * returns a Result.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.LqPumpingStationDetailDTO;
import com.valdanix.yingde.basic.dao.entity.LqPumpingStation;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * Service over LqPumpingStation rows.
 */
public interface LqPumpingStationService extends IService<LqPumpingStation> {

    LqPumpingStationDetailDTO detail(String pointCode);

    Page<LqPumpingStationDetailDTO> pageQuery(Page page, String keyword, String type);

    /**
     * Takes the same keyword and type filters as pageQuery, but without a Page, and returns the
     * full list.
     */
    List<LqPumpingStationDetailDTO> listQuery(String keyword, String type);

    Workbook export(String keyword, String type);

    Result saveOrUpdateStation(LqPumpingStation req);
}
