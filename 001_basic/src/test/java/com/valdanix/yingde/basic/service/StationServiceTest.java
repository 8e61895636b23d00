/*
 * Exercises services that keep a GIS row per station, matched by code and a type label. For
 * covers, flow stations, pumping stations, point level stations and sewage plants, an update that
 * changes the code must leave one GIS row under the new code and none under the old one. The other
 * tests check four more things: a cover delete removes only its own type's rows, an unknown flow
 * code gives a failure result, level stations are split by their online flag, and plants link the
 * points they are given.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.valdanix.yingde.basic.BaseTest;
import com.valdanix.yingde.basic.api.dto.request.LqSewageTreatmentPlantAddDTO;
import com.valdanix.yingde.basic.api.dto.response.BindStationStateDTO;
import com.valdanix.yingde.basic.api.dto.response.WaterFlowDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.WaterLevelDetailDTO;
import com.valdanix.yingde.basic.dao.entity.GisStation;
import com.valdanix.yingde.basic.dao.entity.GzManholeCover;
import com.valdanix.yingde.basic.dao.entity.HsWaterFlowStation;
import com.valdanix.yingde.basic.dao.entity.HsWaterLevelStation;
import com.valdanix.yingde.basic.dao.entity.LqPumpingStation;
import com.valdanix.yingde.basic.dao.entity.LqSewageTreatmentPlant;
import com.valdanix.yingde.basic.dao.entity.WaterPointLevelStation;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.dao.mapper.pipenetwork.PointMapper;
import com.valdanix.yingde.common.api.Result;

import java.util.Arrays;
import java.util.Collections;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Station services that keep a GIS row per station: updates that change the code, deletes,
 * details and the plant's points.
 */
class StationServiceTest extends BaseTest {

    @Resource
    private GisStationService gisStationService;
    @Resource
    private GzManholeCoverService coverService;
    @Resource
    private HsWaterFlowStationService flowService;
    @Resource
    private LqPumpingStationService pumpingService;
    @Resource
    private WaterPointLevelStationService pointLevelService;
    @Resource
    private HsWaterLevelStationService levelService;
    @Resource
    private LqSewageTreatmentPlantService plantService;
    @Resource
    private PointMapper pointMapper;

    /**
     * Counts rows matching both code and type, so rows of other station types under the same code
     * are not counted.
     */
    private long gisCount(String code, String type) {
        return gisStationService.count(new LambdaQueryWrapper<GisStation>().eq(GisStation::getCode, code).eq(GisStation::getType, type));
    }

    /**
     * Inserts a bare pipe point through the mapper; the id set on it after insert is used for
     * plant links.
     */
    private Point point(String code) {
        Point p = new Point();
        p.setCode(code);
        pointMapper.insert(p);
        return p;
    }

    @Test
    void coverDeleteKeepsGisRowsOfOtherTypes() {
        String code = unique("C");
        // A pumping-station GIS row shares the cover's code, so the cover delete has to filter by
        // type as well as by code.
        GisStation pump = new GisStation();
        pump.setCode(code);
        pump.setType("泵站");
        gisStationService.save(pump);
        GzManholeCover cover = new GzManholeCover();
        cover.setCode(code);
        cover.setName(code);
        coverService.saveOrUpdateManholeCover(cover);

        coverService.deleteByIds(Collections.singletonList(cover.getId()));

        assertThat(gisCount(code, "智能井盖")).isZero();
        assertThat(gisCount(code, "泵站")).isEqualTo(1);
    }

    @Test
    void coverUpdateWithNewCodeMovesItsGisRow() {
        String oldCode = unique("C");
        String newCode = unique("C");
        GzManholeCover cover = new GzManholeCover();
        cover.setCode(oldCode);
        cover.setName(oldCode);
        coverService.saveOrUpdateManholeCover(cover);
        // A separate object carrying only id, code and name, so the update is found by id while
        // the code changes.
        GzManholeCover edit = new GzManholeCover();
        edit.setId(cover.getId());
        edit.setCode(newCode);
        edit.setName(oldCode);

        coverService.saveOrUpdateManholeCover(edit);

        assertThat(gisCount(oldCode, "智能井盖")).isZero();
        assertThat(gisCount(newCode, "智能井盖")).isEqualTo(1);
    }

    @Test
    void flowDetailOfUnknownCodeFails() {
        // An unknown code comes back as a result with FAIL_CODE rather than as an exception.
        Result<WaterFlowDetailDTO> result = flowService.getDetailByCode(unique("F"));

        assertThat(result.getCode()).isEqualTo(Result.FAIL_CODE);
    }

    @Test
    void flowUpdateWithNewCodeMovesItsGisRow() {
        String oldCode = unique("F");
        String newCode = unique("F");
        WaterFlowDetailDTO dto = new WaterFlowDetailDTO();
        dto.setCode(oldCode);
        dto.setName(oldCode);
        // The first call has no id and adds a station. The returned data is the saved station, and
        // its id turns the second call into an update.
        HsWaterFlowStation station = (HsWaterFlowStation) flowService.addOrUpdate(dto).getData();
        dto.setId(station.getId());
        dto.setCode(newCode);

        flowService.addOrUpdate(dto);

        assertThat(gisCount(oldCode, "流量站")).isZero();
        assertThat(gisCount(newCode, "流量站")).isEqualTo(1);
    }

    @Test
    void pumpingUpdateWithNewCodeMovesItsGisRow() {
        String oldCode = unique("P");
        String newCode = unique("P");
        LqPumpingStation station = new LqPumpingStation();
        station.setCode(oldCode);
        station.setName(oldCode);
        pumpingService.saveOrUpdateStation(station);
        // The same entity, now holding the id from the first save, is saved again with a new code.
        station.setCode(newCode);

        pumpingService.saveOrUpdateStation(station);

        assertThat(gisCount(oldCode, "泵站")).isZero();
        assertThat(gisCount(newCode, "泵站")).isEqualTo(1);
    }

    @Test
    void bindStationsSplitByOnlineFlag() {
        // Each station's belonging point code names a real point row.
        String on = point(unique("W")).getCode();
        String off = point(unique("W")).getCode();
        String unknown = point(unique("W")).getCode();
        for (String code : Arrays.asList(on, off, unknown)) {
            WaterPointLevelStation s = new WaterPointLevelStation();
            s.setCode(code);
            s.setBelongPointCode(code);
            // online is true for on, false for off and null for unknown.
            s.setOnline(code.equals(unknown) ? null : code.equals(on));
            pointLevelService.save(s);
        }

        BindStationStateDTO state = (BindStationStateDTO) pointLevelService.getBindStation().getData();

        // A null online flag lands in the offline list, not the online one.
        assertThat(state.getInLineList()).contains(on).doesNotContain(off, unknown);
        assertThat(state.getOffLineList()).contains(off, unknown).doesNotContain(on);
    }

    @Test
    void pointLevelUpdateWithNewCodeMovesLevelAndGisRows() {
        String oldCode = unique("L");
        String newCode = unique("L");
        WaterLevelDetailDTO dto = new WaterLevelDetailDTO();
        dto.setCode(oldCode);
        dto.setName(oldCode);
        dto.setX("113.1");
        dto.setY("23.5");
        // Besides its own GIS row, a point level station has a row in the water level station
        // table under the same code, and both must move to the new code.
        WaterPointLevelStation station = (WaterPointLevelStation) pointLevelService.addOrUpdate(dto).getData();
        dto.setId(station.getId());
        dto.setCode(newCode);

        pointLevelService.addOrUpdate(dto);

        assertThat(levelService.count(new LambdaQueryWrapper<HsWaterLevelStation>().eq(HsWaterLevelStation::getCode, oldCode))).isZero();
        assertThat(levelService.count(new LambdaQueryWrapper<HsWaterLevelStation>().eq(HsWaterLevelStation::getCode, newCode))).isEqualTo(1);
        assertThat(gisCount(oldCode, "窨井液位监测仪")).isZero();
        assertThat(gisCount(newCode, "窨井液位监测仪")).isEqualTo(1);
    }

    /**
     * Builds a plant request whose name equals its code, with fixed coordinates.
     */
    private LqSewageTreatmentPlantAddDTO plant(String code) {
        LqSewageTreatmentPlantAddDTO dto = new LqSewageTreatmentPlantAddDTO();
        dto.setCode(code);
        dto.setName(code);
        dto.setLongitude(113.4);
        dto.setLatitude(24.2);
        return dto;
    }

    private Integer plantId(String code) {
        return plantService.getOne(new LambdaQueryWrapper<LqSewageTreatmentPlant>().eq(LqSewageTreatmentPlant::getCode, code)).getId();
    }

    @Test
    void plantAddLinksItsPoints() {
        String code = unique("S");
        Point p = point(unique("SP"));
        LqSewageTreatmentPlantAddDTO dto = plant(code);
        // The field name setPonitIds is used as the DTO spells it.
        dto.setPonitIds(Collections.singletonList(p.getId()));

        plantService.add(dto);

        // After add, the point's sewage treatment id equals the new plant's id, found by code.
        assertThat(pointMapper.selectById(p.getId()).getSewageTreatmentId()).isEqualTo(plantId(code));
    }

    @Test
    void plantUpdateLinksItsPoints() {
        String code = unique("S");
        plantService.add(plant(code));
        Point p = point(unique("SP"));
        LqSewageTreatmentPlantAddDTO dto = plant(code);
        // The plant is first added without points, so the link can only come from update.
        dto.setId(plantId(code));
        dto.setPonitIds(Collections.singletonList(p.getId()));

        plantService.update(dto);

        assertThat(pointMapper.selectById(p.getId()).getSewageTreatmentId()).isEqualTo(dto.getId());
    }

    @Test
    void plantUpdateWithNewCodeMovesItsGisRow() {
        String oldCode = unique("S");
        String newCode = unique("S");
        plantService.add(plant(oldCode));
        // Carries the stored id, the new code and the old name, so only the code changes.
        LqSewageTreatmentPlantAddDTO dto = plant(newCode);
        dto.setId(plantId(oldCode));
        dto.setName(oldCode);

        plantService.update(dto);

        assertThat(gisCount(oldCode, "污水厂")).isZero();
        assertThat(gisCount(newCode, "污水厂")).isEqualTo(1);
    }
}
