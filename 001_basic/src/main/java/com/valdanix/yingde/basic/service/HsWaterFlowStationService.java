/*
 * Declares station management on top of MyBatis-Plus CRUD and the CommonService contract. It
 * offers filtered paged listing, deletion by an id list, create-or-update from a
 * WaterFlowDetailDTO, and detail lookup by id or by code. It also imports from an uploaded
 * MultipartFile and exports as Apache POI Workbook objects.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.WaterFlowDetailDTO;
import com.valdanix.yingde.basic.dao.entity.HsWaterFlowStation;
import com.valdanix.yingde.basic.service.helper.CommonService;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.web.multipart.MultipartFile;

/**
 * Service over HsWaterFlowStation rows.
 */
public interface HsWaterFlowStationService extends IService<HsWaterFlowStation>, CommonService<HsWaterFlowStation> {

    Result getAllByPage(Page page, String code, Boolean isOnline, String stationCode);

    Result deleteByIds(List<Integer> ids);

    Result addOrUpdate(WaterFlowDetailDTO detailDTO);

    Result getDetail(Integer id);

    Result importWaterFlow(MultipartFile file);

    /**
     * The template export takes no filters. The other export takes the same filters as
     * getAllByPage, without the Page. Both return a Workbook instead of a Result.
     */
    Workbook exportWaterFlowTemplate();

    Workbook exportWaterFlow(String code, Boolean isOnline, String stationCode);

    /**
     * The four judge methods share one shape, a value plus an Integer id, and each returns a
     * Result.
     */
    Result judgeCode(String code, Integer id);

    Result judgeName(String name, Integer id);

    Result judgeManHole(String code, Integer id);

    Result judgeLine(String code, Integer id);

    /**
     * This is the only method here whose Result is typed, with a WaterFlowDetailDTO payload.
     */
    Result<WaterFlowDetailDTO> getDetailByCode(String code);
}
