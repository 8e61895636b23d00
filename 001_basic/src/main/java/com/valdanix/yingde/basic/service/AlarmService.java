/*
 * Manholes, lines and water quality each have a filtered query, an export that returns a POI
 * Workbook for the caller to write, a threshold setter, a contact setter taking ConcatUserDTO and
 * a contact getter. Waterlog stations have only the contact setter and getter. Most results come
 * wrapped in Result.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.request.ConcatUserDTO;
import com.valdanix.yingde.basic.api.dto.response.LineThresholdDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * Alarm thresholds and alarm contacts of manholes, lines, water quality and waterlog stations.
 */
public interface AlarmService {

    /**
     * The filters are code, name and status, and the Page argument sets the page number and size.
     */
    Result manHoleThreshold(Page page, String code, String name, Integer status);

    Workbook manholeExport(String code, String name, Integer status);

    /**
     * The manhole is chosen by code, and its threshold values arrive as strings together with an
     * integer status.
     */
    Result manHoleThresholdSet(String code, String level, String fullAlert, Integer status);

    Result manHoleAPeople(ConcatUserDTO dto);

    Result lineAPeople(ConcatUserDTO dto);

    /**
     * Line thresholds take full and flow as strings, plus a status.
     */
    Result lineThresholdSet(String code, String full, String flow, Integer status);

    /**
     * The parameter order here is name, status, code, unlike the manhole query, and the result is
     * typed as IPage of LineThresholdDTO.
     */
    Result<IPage<LineThresholdDTO>> lineThreshold(Page page, String name, Integer status, String code);

    Workbook lineThresholdExport(String name, Integer status, String code);

    Result<List<SysUserDTO>> getManHoleConcatUsers(String code);

    Result<List<SysUserDTO>> getLineConcatUsers(String code);

    Result waterQualityThreshold(Page page, String code, String name, Integer status);

    Workbook waterQualityThresholdExport(String code, String name, Integer status);

    /**
     * Takes lower and upper limit strings for six factors: nh, p, cod, ph, turbidity and
     * conductivity. The status argument sits between the ph and turbidity pairs, so callers must
     * keep this exact positional order.
     */
    Result waterQualityThresholdSet(String code, String nhLowerLimit, String nhUpperLimit, String pLowerLimit, String pUpperLimit, String codLowerLimit, String codUpperLimit, String phLowerLimit, String phUpperLimit, Integer status, String turbidityLowerLimit, String turbidityUpperLimit, String conductivityLowerLimit, String conductivityUpperLimit);

    Result waterQualityPeople(ConcatUserDTO dto);

    /**
     * Unlike the manhole and line versions, this returns an untyped Result.
     */
    Result getWaterQualityConcatUsers(String code);

    Result waterlogMonitorPeople(ConcatUserDTO dto);

    Result getWaterlogMonitorConcatUsers(String code);
}
