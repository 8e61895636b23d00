/*
 * Declares water-level station management on the inherited CRUD. It covers filtered paged reads,
 * deletion by an id list, judge checks, create-or-update from a WaterLevelDetailDTO, detail by id
 * or code, a Workbook export and a bound-station lookup.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.WaterLevelDetailDTO;
import com.valdanix.yingde.basic.dao.entity.WaterPointLevelStation;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * Service over WaterPointLevelStation rows.
 */
public interface WaterPointLevelStationService extends IService<WaterPointLevelStation> {

    Result getAllByPage(Page page, String code, Boolean isOnline, Integer type, String stationCode);

    /**
     * Also takes a Page, but lacks the stationCode filter that getAllByPage has.
     */
    Result getAllByList(Page page, String code, Boolean isOnline, Integer type);

    Result deleteByIds(List<Integer> ids);

    Result judgeCode(String code, Integer id);

    Result judgeName(String name, Integer id);

    Result judgeManHole(String code, Integer id);

    Result addOrUpdate(WaterLevelDetailDTO detailDTO);

    Result getDetail(Integer id);

    Result getDetailByCode(String code);

    /**
     * The export filters match getAllByPage minus the Page.
     */
    Workbook exportWaterLevel(String code, Boolean isOnline, Integer type, String stationCode);

    Result getBindStation();
}
