/*
 * Each method returns its data wrapped in Result. Only a few take an argument, and those are a
 * code, a type, a name or a district id. Most parameterless methods return lists of NameValueDTO
 * pairs for charts. The Full and Sedimentation groups mirror each other, each with a LineDetailDTO
 * list, a count list, a by-length list, an over list and a map of string lists.
 */
package com.valdanix.yingde.basic.service;

import com.valdanix.yingde.basic.api.dto.request.ConcatRequestDTO;
import com.valdanix.yingde.basic.api.dto.response.CctvFlawThinDTO;
import com.valdanix.yingde.basic.api.dto.response.LineDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.ManHoleConcatLinesDTO;
import com.valdanix.yingde.basic.api.dto.response.NameValueDTO;
import com.valdanix.yingde.basic.api.dto.response.SiteStatusDTO;
import com.valdanix.yingde.basic.api.dto.response.WaterLevelDetailDTO1;
import com.valdanix.yingde.basic.dao.entity.LqDistrictInfo;
import com.valdanix.yingde.common.api.Result;

import java.util.List;
import java.util.Map;

/**
 * Figures for the overview cockpit.
 */
public interface CockpitSynthesizeService {

    Result drainWaterProperty();

    /**
     * Looks up a single manhole by its code and returns an untyped Result.
     */
    Result manholePopUp(String code);

    /**
     * The network type is a string here, while exroadPoint takes an integer type.
     */
    Result<List<NameValueDTO>> exroadLine(String netType);

    Result<List<NameValueDTO>> exroadPoint(Integer type);

    Result linePortrayal(String code);

    Result monitorAlarm(Integer type);

    Result linePortrayalCctv(String code);

    Result<List<CctvFlawThinDTO>> lastFlaws(String code);

    Result<ManHoleConcatLinesDTO> manholeLines(String code);

    /**
     * Filters by an integer type and a name, and returns one SiteStatusDTO for each site.
     */
    Result<List<SiteStatusDTO>> getSiteStatus(Integer type, String name);

    /**
     * Takes and returns the same ConcatRequestDTO type.
     */
    Result<ConcatRequestDTO> get3dConcatInfo(ConcatRequestDTO dto);

    Result lineHealth(String code);

    Result getAllAvg();

    Result<List<NameValueDTO>> getDrainWater();

    Result<List<NameValueDTO>> getTexture();

    Result<List<NameValueDTO>> getDs();

    Result<List<NameValueDTO>> getFlaw();

    Result<List<NameValueDTO>> getEventOrder();

    /**
     * Returns a single NameValueDTO rather than a list, like drainWaterScore and enScore.
     */
    Result<NameValueDTO> flawScore();

    Result<NameValueDTO> drainWaterScore();

    Result<NameValueDTO> enScore();

    Result<List<NameValueDTO>> enOtherScore();

    Result<List<NameValueDTO>> healthScore();

    Result<List<LineDetailDTO>> detailByLastFull();

    Result<List<NameValueDTO>> getFull();

    Result<List<NameValueDTO>> getFullByLen();

    Result<List<NameValueDTO>> getOverFull();

    /**
     * Maps string keys to lists of strings, as getSedimentationMap also does.
     */
    Result<Map<String, List<String>>> getFullMap();

    Result<List<LineDetailDTO>> detailBySedimentation();

    Result<List<NameValueDTO>> getSedimentation();

    Result<List<NameValueDTO>> getSedimentationByLen();

    Result<List<NameValueDTO>> getOverSedimentation();

    Result<Map<String, List<String>>> getSedimentationMap();

    /**
     * Returns LqDistrictInfo entities directly instead of a DTO.
     */
    Result<List<LqDistrictInfo>> roadNetwork(String roadName);

    /**
     * Returns the same WaterLevelDetailDTO1 rows as
     * HsWaterLevelStationMapper.realTimeInspectionWell, filtered by station name.
     */
    Result<List<WaterLevelDetailDTO1>> realTimeInspectionWell(String stationName);

    Result getDistrictLineCount(Integer districtId);

    Result levelDistribution();
}
