/*
 * Answers the drainage cockpit's dashboard queries by reading pipe-network, station, CCTV
 * inspection, event and health-score tables through the injected MyBatis-Plus services and
 * mappers, and wraps each answer in Result. Most endpoints stand alone: they query, copy entity
 * fields into response DTOs with BeanUtils.copyProperties, and bucket or count rows in local
 * HashMaps, so lists built from those maps come out in no fixed order unless they are sorted
 * afterwards. lineHealth is the one composite path: it adds a basic score from getBasicValue, a
 * fixed social score, structural and functional scores from getJieValue, a fixed real-time score
 * from getRealValue and a patrol score from getXunValue, each already scaled by its weight. The
 * sedimentation endpoints all start from calculateSedimentation and differ only in how they band
 * or group its rows. The class holds no mutable state of its own, so its calls need no particular
 * order.
 */
package com.valdanix.yingde.basic.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.valdanix.yingde.basic.api.dto.enums.EventTargetEnum;
import com.valdanix.yingde.basic.api.dto.enums.EventTypeEnum;
import com.valdanix.yingde.basic.api.dto.enums.FactorEnum;
import com.valdanix.yingde.basic.api.dto.enums.FlawThinNameEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineTextureEnum;
import com.valdanix.yingde.basic.api.dto.enums.MessageWarnTypeEnum;
import com.valdanix.yingde.basic.api.dto.request.ConcatRequestDTO;
import com.valdanix.yingde.basic.api.dto.response.CctvFlawThinDTO;
import com.valdanix.yingde.basic.api.dto.response.CctvMonitorDTO;
import com.valdanix.yingde.basic.api.dto.response.ConcatLevelDTO;
import com.valdanix.yingde.basic.api.dto.response.DrainWaterPropertyDTO;
import com.valdanix.yingde.basic.api.dto.response.HsLineDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.HsPointDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.HsWaterFlowStationDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.HsWaterLevelStationDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.LevelDistributionDTO;
import com.valdanix.yingde.basic.api.dto.response.LineDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.LinePortrayalDTO;
import com.valdanix.yingde.basic.api.dto.response.ManHoleConcatLinesDTO;
import com.valdanix.yingde.basic.api.dto.response.ManHoleDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.NameValueDTO;
import com.valdanix.yingde.basic.api.dto.response.PointPortrayalDTO;
import com.valdanix.yingde.basic.api.dto.response.RealAlarmDTO;
import com.valdanix.yingde.basic.api.dto.response.RealStatusDTO;
import com.valdanix.yingde.basic.api.dto.response.SiteStatusDTO;
import com.valdanix.yingde.basic.api.dto.response.WaterLevelDetailDTO1;
import com.valdanix.yingde.basic.dao.entity.GzManholeCover;
import com.valdanix.yingde.basic.dao.entity.HsCctvFlaw;
import com.valdanix.yingde.basic.dao.entity.HsCctvFlawThin;
import com.valdanix.yingde.basic.dao.entity.HsCctvMonitorInfo;
import com.valdanix.yingde.basic.dao.entity.HsDeviceAlarmCycleRecord;
import com.valdanix.yingde.basic.dao.entity.HsFactorAlarmCycleRecord;
import com.valdanix.yingde.basic.dao.entity.HsFile;
import com.valdanix.yingde.basic.dao.entity.HsHealthValue;
import com.valdanix.yingde.basic.dao.entity.HsRainStation;
import com.valdanix.yingde.basic.dao.entity.HsRoad;
import com.valdanix.yingde.basic.dao.entity.HsRoadALine;
import com.valdanix.yingde.basic.dao.entity.HsRoadAPoint;
import com.valdanix.yingde.basic.dao.entity.HsWaterFlowStation;
import com.valdanix.yingde.basic.dao.entity.HsWaterLevelStation;
import com.valdanix.yingde.basic.dao.entity.LqDistrictInfo;
import com.valdanix.yingde.basic.dao.entity.LqDistrictLineCount;
import com.valdanix.yingde.basic.dao.entity.event.Event;
import com.valdanix.yingde.basic.dao.entity.event.EventTarget;
import com.valdanix.yingde.basic.dao.entity.gis_table.Net2d;
import com.valdanix.yingde.basic.dao.entity.gis_table.Net2dNode;
import com.valdanix.yingde.basic.dao.entity.gis_table.WyLine3d;
import com.valdanix.yingde.basic.dao.entity.gis_table.WyPoint3d;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Line;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.dao.entity.task.TaskExecuteRecord;
import com.valdanix.yingde.basic.dao.mapper.HsCctvFlawMapper;
import com.valdanix.yingde.basic.dao.mapper.HsFactorAlarmCycleRecordMapper;
import com.valdanix.yingde.basic.dao.mapper.HsFactorAlarmRecordMapper;
import com.valdanix.yingde.basic.dao.mapper.HsHealthValueMapper;
import com.valdanix.yingde.basic.dao.mapper.HsWaterLevelStationMapper;
import com.valdanix.yingde.basic.service.CockpitSynthesizeService;
import com.valdanix.yingde.basic.service.GzManholeCoverService;
import com.valdanix.yingde.basic.service.HsCctvFlawService;
import com.valdanix.yingde.basic.service.HsCctvFlawThinService;
import com.valdanix.yingde.basic.service.HsCctvMonitorInfoService;
import com.valdanix.yingde.basic.service.HsDeviceAlarmCycleRecordService;
import com.valdanix.yingde.basic.service.HsFactorAlarmCycleRecordService;
import com.valdanix.yingde.basic.service.HsFileService;
import com.valdanix.yingde.basic.service.HsHealthValueService;
import com.valdanix.yingde.basic.service.HsRainStationService;
import com.valdanix.yingde.basic.service.HsRoadALineService;
import com.valdanix.yingde.basic.service.HsRoadAPointService;
import com.valdanix.yingde.basic.service.HsRoadService;
import com.valdanix.yingde.basic.service.HsWaterFlowStationService;
import com.valdanix.yingde.basic.service.HsWaterLevelStationService;
import com.valdanix.yingde.basic.service.LqDistrictInfoService;
import com.valdanix.yingde.basic.service.LqDistrictLineCountService;
import com.valdanix.yingde.basic.service.LqPumpingStationService;
import com.valdanix.yingde.basic.service.LqSewageTreatmentPlantService;
import com.valdanix.yingde.basic.service.WaterQualityStationService;
import com.valdanix.yingde.basic.service.event.HsEventService;
import com.valdanix.yingde.basic.service.event.HsEventTargetService;
import com.valdanix.yingde.basic.service.gis_table.Net2dNodeService;
import com.valdanix.yingde.basic.service.gis_table.Net2dService;
import com.valdanix.yingde.basic.service.gis_table.WyLine3dService;
import com.valdanix.yingde.basic.service.gis_table.WyPoint3dService;
import com.valdanix.yingde.basic.service.helper.BusinessHelper;
import com.valdanix.yingde.basic.service.maintain.HsTaskExecuteRecordService;
import com.valdanix.yingde.basic.service.pipenetwork.HsLineService;
import com.valdanix.yingde.basic.service.pipenetwork.HsPointService;
import com.valdanix.yingde.common.api.Result;
import com.valdanix.yingde.common.utils.DoubleUtils;
import com.valdanix.yingde.common.utils.TimeUtils;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class CockpitSynthesizeServiceImpl implements CockpitSynthesizeService {
    @Resource
    private HsLineService hsLineService;
    @Resource
    private HsWaterLevelStationService hsWaterLevelStationService;
    @Resource
    private HsWaterFlowStationService hsWaterFlowStationService;
    @Resource
    private HsPointService hsPointService;
    /**
     * Source of getLastButOne, the query behind lastFlaws; which flaws it selects is decided by
     * that mapper query.
     */
    @Resource
    private HsCctvFlawMapper hsCctvFlawMapper;
    @Resource
    private HsRoadAPointService hsRoadAPointService;
    @Resource
    private HsRoadService hsRoadService;
    @Resource
    private HsFactorAlarmCycleRecordService hsFactorAlarmCycleRecordService;
    @Resource
    private HsFactorAlarmRecordMapper hsFactorAlarmRecordMapper;

    @Resource
    private HsFileService hsFileService;
    @Resource
    private HsCctvFlawService hsCctvFlawService;
    @Resource
    private HsCctvMonitorInfoService hsCctvMonitorInfoService;
    @Resource
    private HsCctvFlawThinService hsCctvFlawThinService;
    @Resource
    private HsRainStationService hsRainStationService;
    @Resource
    private Net2dNodeService net2dNodeService;
    @Resource
    private Net2dService net2dService;
    @Resource
    private WyPoint3dService wyPoint3dService;
    @Resource
    private WyLine3dService wyLine3dService;
    @Resource
    private HsEventTargetService hsEventTargetService;
    @Resource
    private HsEventService hsEventService;
    @Resource
    private HsRoadALineService hsRoadALineService;
    @Resource
    private HsTaskExecuteRecordService hsTaskExecuteRecordService;
    @Resource
    private HsHealthValueService hsHealthValueService;
    /**
     * Supplies the SQL aggregates healthValueAvg and dataValueAvg used by getAllAvg and
     * drainWaterScore. The other score endpoints instead load the full row list through
     * hsHealthValueService and average it in Java.
     */
    @Resource
    private HsHealthValueMapper hsHealthValueMapper;
    @Resource
    private LqDistrictInfoService districtInfoService;
    /**
     * Runs the realTimeInspectionWell query, whose rows come back already shaped as
     * WaterLevelDetailDTO1.
     */
    @Resource
    private HsWaterLevelStationMapper waterLevelStationMapper;

    @Resource
    private LqDistrictLineCountService districtLineCountService;

    @Resource
    private HsRainStationService rainStationService;

    @Resource
    private WaterQualityStationService waterQualityStationService;

    @Resource
    private BusinessHelper businessHelper;

    @Resource
    private HsFactorAlarmCycleRecordMapper factorAlarmCycleRecordMapper;

    /**
     * Read by dealManholeCover for open manhole-cover alarm cycles; the entityId of each cycle is
     * then resolved through gzManholeCoverService.
     */
    @Resource
    private HsDeviceAlarmCycleRecordService deviceAlarmCycleRecordService;

    @Resource
    private GzManholeCoverService gzManholeCoverService;

    @Resource
    private LqSewageTreatmentPlantService sewageTreatmentPlantService;

    @Resource
    private LqPumpingStationService pumpingStationService;

    @Override
    public Result drainWaterProperty() {
        DrainWaterPropertyDTO dto = new DrainWaterPropertyDTO();
        return Result.success(dto);
    }

    /**
     * Builds the manhole pop-up in three steps: the point's own fields, then its first linked
     * road, then its first water-level station. An unknown code still returns success with an
     * empty DTO. A point with no road link or no station just leaves those parts unset.
     */
    @Override
    public Result manholePopUp(String code) {
        ManHoleDetailDTO detailDTO = new ManHoleDetailDTO();
        // MyBatis-Plus getOne with a wrapper raises an error by default when more than one row
        // matches, so this relies on point codes being unique.
        Point point = hsPointService.getOne(new LambdaQueryWrapper<Point>().eq(Point::getCode, code));
        if (null != point) {
            BeanUtils.copyProperties(point, detailDTO);
            List<HsRoadAPoint> roadAPoints = hsRoadAPointService.list(
                    new LambdaQueryWrapper<HsRoadAPoint>()
                            .eq(HsRoadAPoint::getPointCode, point.getCode()));
            if (CollUtil.isNotEmpty(roadAPoints)) {
                // When a point lies on several roads, only the first road link is used. A link
                // whose road id no longer resolves leaves the road name and id empty.
                HsRoadAPoint roadAPoint = roadAPoints.get(0);
                HsRoad road = hsRoadService.getById(roadAPoint.getRoadId());
                if (null != road) {
                    detailDTO.setRoadName(road.getRoadName());
                    detailDTO.setRoadId(road.getId());
                }
            }

            List<HsWaterLevelStation> stations = hsWaterLevelStationService.list(
                    new LambdaQueryWrapper<HsWaterLevelStation>()
                            .eq(HsWaterLevelStation::getBelongPointCode, point.getCode())
            );
            if (CollUtil.isNotEmpty(stations)) {
                HsWaterLevelStation station = stations.get(0);
                ConcatLevelDTO dto = new ConcatLevelDTO();
                BeanUtils.copyProperties(station, dto);
                detailDTO.setLevelDTO(dto);
                RealStatusDTO dto1 = new RealStatusDTO();
                detailDTO.setRealStatusDTO(dto1);
            }

        }
        return Result.success(detailDTO);
    }

    @Override
    public Result<List<NameValueDTO>> exroadLine(String netType) {
        List<NameValueDTO> res = new ArrayList<>();
        return Result.success(res);
    }

    @Override
    public Result<List<NameValueDTO>> exroadPoint(Integer type) {
        List<NameValueDTO> res = new ArrayList<>();
        return Result.success(res);
    }

    @Override
    public Result linePortrayal(String code) {
        LinePortrayalDTO res = new LinePortrayalDTO();
        return Result.success(res);
    }

    /**
     * Returns two alarm entries, one for a manhole level and one for line fullness. Both are built
     * from Math.random values rather than from any query, and the type argument is not consulted.
     */
    @Override
    public Result monitorAlarm(Integer type) {
        List<RealAlarmDTO> realAlarmDTOS = new ArrayList<>();
        RealAlarmDTO r = new RealAlarmDTO();
        r.setStationId(1);
        r.setStationName("液位站001");
        r.setStationType(1);
        r.setFactorName("窨井液位");
        // The threshold lies in [0, 100) and the data value adds [0, 20) on top of it, so the
        // shown reading is never below the shown threshold. Both are formatted to two decimals
        // before the alarm text reads them back.
        double factorAlarmValue = Math.random() * 100;
        r.setFactorAlarmValue(String.format("%.2f", factorAlarmValue));//拟定预警值
        Double factorDataValue = Math.random() * 20 + factorAlarmValue;
        r.setFactorDataValue(String.format("%.2f", factorDataValue));//模拟数据
        r.setFactorAlarmTypeName("窨井液位预警");
        // Math.random() * -7 lies in (-7, 0], and the int cast truncates toward zero, so the
        // offset is 0 to -6 days. For example, a draw of 0.9 gives -6.3, which casts to -6, six
        // days back.
        int i = (int) (Math.random() * -7);
        LocalDateTime dateTime = LocalDateTime.now().plusDays(i);
        r.setAlarmTime(dateTime);//模拟报警时间
        r.setAlarmContent(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(dateTime)
                + "YWZ001发生窨井液位预警," + r.getStationName() + "当前的设备数据为" + r.getFactorDataValue()
                + ",当前报警等级的阈值为" + r.getFactorAlarmValue() + "。");

        realAlarmDTOS.add(r);

        RealAlarmDTO r1 = new RealAlarmDTO();

        int i1 = (int) (Math.random() * -7);
        LocalDateTime dateTime1 = LocalDateTime.now().plusDays(i1);
        r1.setAlarmTime(dateTime1);//模拟报警时间
        // The second entry's threshold lies in [0, 1) and its reading in [threshold, threshold +
        // 1), so this reading, too, never falls below its threshold.
        double factorAlarmValue1 = Math.random();
        r1.setFactorAlarmValue(String.format("%.2f", factorAlarmValue1));//拟定预警值
        Double factorDataValue1 = Math.random() + factorAlarmValue1;
        r1.setFactorDataValue(String.format("%.2f", factorDataValue1));//模拟数据
        r1.setFactorAlarmTypeName("管线充溢度预警");
        r1.setAlarmContent(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(dateTime1) + "WS404_WS405充溢度超标预警。超标值为" + r1.getFactorDataValue() + "（标准值为" + r1.getFactorAlarmValue() + "）。");
        realAlarmDTOS.add(r1);

        // Reversing the ascending comparator puts the most recent alarm time first.
        realAlarmDTOS = realAlarmDTOS.stream().sorted(Comparator.comparing(RealAlarmDTO::getAlarmTime).reversed()).collect(Collectors.toList());

        return Result.success(realAlarmDTOS);
    }

    /**
     * Lists every CCTV inspection that recorded flaws on the line, latest end time first. Each
     * entry carries the video addresses of its flaws and the thin-flaw rows under them. A line
     * with no flaws returns an empty list.
     */
    @Override
    public Result linePortrayalCctv(String code) {
        List<CctvMonitorDTO> res = new ArrayList<>();
        List<HsCctvFlaw> flaws = hsCctvFlawService.list(
                new LambdaQueryWrapper<HsCctvFlaw>()
                        .eq(HsCctvFlaw::getLineCode, code)
        );
        // Collectors.groupingBy throws NullPointerException on a null key, so every flaw on the
        // line must carry an infoId. The map lets each inspection below pick up only its own
        // flaws.
        Map<Integer, List<HsCctvFlaw>> fmap = flaws.stream().collect(Collectors.groupingBy(e -> e.getInfoId()));

        if (CollUtil.isNotEmpty(flaws)) {
            // The id list repeats an inspection once per flaw. listByIds issues an IN query, so
            // each inspection still comes back once.
            List<Integer> mids = flaws.stream().map(e -> e.getInfoId()).collect(Collectors.toList());
            List<HsCctvMonitorInfo> infos = hsCctvMonitorInfoService.listByIds(mids);
            Map<Integer, HsCctvMonitorInfo> infoMap = infos.stream().collect(Collectors.toMap(e -> e.getId(), Function.identity()));
            // Sorting ascending by end time and then reversing gives descending order: inspections
            // ending at T1 < T2 come out as T2, then T1. A null end time makes the comparator
            // throw.
            infos = infos.stream().sorted(Comparator.comparing(e -> e.getMonitorEndTime())).collect(Collectors.toList());
            Collections.reverse(infos);
            for (HsCctvMonitorInfo b : infos) {
                CctvMonitorDTO dto = new CctvMonitorDTO();
                dto.setInfoId(b.getId());
                dto.setInfoCode(b.getCode());

                // Formats both ends with a day-level pattern and joins them into one range string.
                // A null start or end time makes format throw.
                DateTimeFormatter timeDtf = DateTimeFormatter.ofPattern("yyyy年MM月dd日");
                String ss = timeDtf.format(b.getMonitorStartTime());
                String ee = timeDtf.format(b.getMonitorEndTime());
                dto.setInfoTime(ss + "至" + ee);
                // Every inspection here was loaded from ids taken from fmap's keys, so this lookup
                // always finds a group for it.
                List<HsCctvFlaw> flaws1 = fmap.get(b.getId());
                List<String> paths = new ArrayList<>();
                List<CctvFlawThinDTO> thinDTOS = new ArrayList<>();
                // Each flaw costs one file lookup when it has a video id, plus one query for its
                // thin rows, so the query count grows with the number of flaws. Flaws whose file
                // row is gone contribute no path.
                for (HsCctvFlaw a : flaws1) {
                    if (null != a.getVideoId()) {
                        HsFile file = hsFileService.getById(a.getVideoId());
                        if (null != file) {
                            paths.add(file.getAddress());
                        }
                    }

                    List<HsCctvFlawThin> thins = hsCctvFlawThinService.list(
                            new LambdaQueryWrapper<HsCctvFlawThin>()
                                    .eq(HsCctvFlawThin::getFlawId, a.getId())
                    );
                    if (CollUtil.isNotEmpty(thins)) {
                        for (HsCctvFlawThin c : thins) {
                            CctvFlawThinDTO thinDTO = new CctvFlawThinDTO();
                            BeanUtils.copyProperties(c, thinDTO);
                            thinDTOS.add(thinDTO);
                        }
                    }
                }
                dto.setVideoPaths(paths);
                dto.setThinDTOList(thinDTOS);
                res.add(dto);
            }
        }
        return Result.success(res);
    }

    /**
     * Flattens the thin-flaw rows of the flaws returned by getLastButOne into one list. Each row
     * gets its file address when its fileId resolves to an HsFile. No flaws, or flaws without thin
     * rows, give an empty list.
     */
    @Override
    public Result<List<CctvFlawThinDTO>> lastFlaws(String code) {
        List<CctvFlawThinDTO> res = new ArrayList<>();
        List<HsCctvFlaw> flaws = hsCctvFlawMapper.getLastButOne(code);
        if (CollUtil.isNotEmpty(flaws)) {
            for (HsCctvFlaw flaw : flaws) {
                List<HsCctvFlawThin> thins = hsCctvFlawThinService.list(
                        new LambdaQueryWrapper<HsCctvFlawThin>()
                                .eq(HsCctvFlawThin::getFlawId, flaw.getId()));
                if (CollUtil.isNotEmpty(thins)) {
                    for (HsCctvFlawThin a : thins) {
                        CctvFlawThinDTO dto = new CctvFlawThinDTO();
                        BeanUtils.copyProperties(a, dto);
                        if (null != a.getFileId()) {
                            HsFile file = hsFileService.getById(a.getFileId());
                            if (null != file) {
                                dto.setFilePath(file.getAddress());
                            }
                        }
                        res.add(dto);
                    }
                }
            }
        }
        return Result.success(res);
    }

    /**
     * The point detail part is filled only when the code matches a point; otherwise it stays null.
     */
    @Override
    public Result<ManHoleConcatLinesDTO> manholeLines(String code) {
        ManHoleConcatLinesDTO dto = new ManHoleConcatLinesDTO();
        Point point = hsPointService.getOne(new LambdaQueryWrapper<Point>().eq(Point::getCode, code));
        if (null != point) {
            HsPointDetailDTO detailDTO = new HsPointDetailDTO();
            BeanUtils.copyProperties(point, detailDTO);
            dto.setPointDetailDTO(detailDTO);
        }
        hsLineService.list(new LambdaQueryWrapper<Line>()
                .eq(Line::getEndPoint, code));
        List<HsLineDetailDTO> leftLineDtos = new ArrayList<>();

        leftLineDtos = leftLineDtos.stream().sorted(Comparator.comparing(e -> e.getEndDeep())).collect(Collectors.toList());
        dto.setLeftLines(leftLineDtos);

        hsLineService.list(new LambdaQueryWrapper<Line>()
                .eq(Line::getStartPoint, code));
        List<HsLineDetailDTO> rightLineDtos = new ArrayList<>();

        rightLineDtos = rightLineDtos.stream().sorted(Comparator.comparing(e -> e.getStartDeep())).collect(Collectors.toList());
        dto.setRightLines(rightLineDtos);
        return Result.success(dto);
    }

    /**
     * Lists stations of one kind as SiteStatusDTO: type 1 is flow stations, 2 is water-level
     * stations and 3 is rain stations; any other type yields an empty list. A non-blank name
     * narrows the result to names containing it (SQL LIKE %name%). A blank or null name returns
     * every row of that kind.
     */
    @Override
    public Result<List<SiteStatusDTO>> getSiteStatus(Integer type, String name) {
        List<SiteStatusDTO> dtos = new ArrayList<>();
        // type is an Integer compared with ==, which unboxes it, so a null type throws
        // NullPointerException before any branch runs.
        if (type == 1) {
            // An update wrapper is passed to list only for its conditions; list reads just the
            // where part of any Wrapper it receives.
            LambdaUpdateWrapper<HsWaterFlowStation> wrapper = new LambdaUpdateWrapper<>();
            if (StrUtil.isNotBlank(name)) {
                wrapper.like(HsWaterFlowStation::getName, name);
            }
            List<HsWaterFlowStation> stations = hsWaterFlowStationService.list(wrapper);
            for (HsWaterFlowStation a : stations) {
                SiteStatusDTO dto = new SiteStatusDTO();
                BeanUtils.copyProperties(a, dto);
                dtos.add(dto);
            }
        } else if (type == 2) {
            LambdaUpdateWrapper<HsWaterLevelStation> wrapper = new LambdaUpdateWrapper<>();
            if (StrUtil.isNotBlank(name)) {
                wrapper.like(HsWaterLevelStation::getName, name);
            }
            List<HsWaterLevelStation> stations = hsWaterLevelStationService.list(wrapper);
            for (HsWaterLevelStation a : stations) {
                SiteStatusDTO dto = new SiteStatusDTO();
                BeanUtils.copyProperties(a, dto);
                dtos.add(dto);
            }
        } else if (type == 3) {
            LambdaUpdateWrapper<HsRainStation> wrapper = new LambdaUpdateWrapper<>();
            if (StrUtil.isNotBlank(name)) {
                wrapper.like(HsRainStation::getName, name);
            }
            List<HsRainStation> stations = hsRainStationService.list(wrapper);
            for (HsRainStation a : stations) {
                SiteStatusDTO dto = new SiteStatusDTO();
                BeanUtils.copyProperties(a, dto);
                dtos.add(dto);
            }
        }
        return Result.success(dtos);
    }

    /**
     * Translates selected 2D network ids into the matching 3D model ids through their shared code:
     * point ids go through Net2dNode and WyPoint3d, line ids through Net2d and WyLine3d. The two
     * halves are independent. A half whose input is empty, or whose ids match no 2D row, stays
     * null in the response rather than becoming an empty list.
     */
    @Override
    public Result<ConcatRequestDTO> get3dConcatInfo(ConcatRequestDTO dto) {
        ConcatRequestDTO res = new ConcatRequestDTO();
        if (CollUtil.isNotEmpty(dto.getPointSmIds())) {//网点
            List<Net2dNode> point2ds = net2dNodeService.listByIds(dto.getPointSmIds());
            if (CollUtil.isNotEmpty(point2ds)) {
                List<String> codes = point2ds.stream().map(e -> e.getCode()).collect(Collectors.toList());
                List<WyPoint3d> point3ds = wyPoint3dService.list(
                        new LambdaQueryWrapper<WyPoint3d>().in(WyPoint3d::getCode, codes));
                // The output is sized and ordered by the 3D rows found, not by the input. For
                // example, ids [5, 6] whose nodes both have code A, with one 3D row for A, give a
                // single smID. A code with no 3D row adds nothing.
                List<Integer> ids = point3ds.stream().map(e -> e.getSmID()).collect(Collectors.toList());
                res.setPointSmIds(ids);
            }
        }

        if (CollUtil.isNotEmpty(dto.getLineSmIds())) {//管线
            List<Net2d> line2ds = net2dService.listByIds(dto.getLineSmIds());
            if (CollUtil.isNotEmpty(line2ds)) {
                List<String> codes = line2ds.stream().map(e -> e.getCode()).collect(Collectors.toList());
                List<WyLine3d> line3ds = wyLine3dService.list(
                        new LambdaQueryWrapper<WyLine3d>().in(WyLine3d::getCode, codes));
                List<Integer> ids = line3ds.stream().map(e -> e.getSmID()).collect(Collectors.toList());
                res.setLineSmIds(ids);
            }
        }
        return Result.success(res);
    }

    /**
     * Scores one line as a sum of weighted parts: basic up to about 4.65, social fixed at 5,
     * structural zk[0] × 0.6 up to 60, functional zk[1] × 0.2 up to 20, real-time fixed at 3.75
     * and patrol up to 5, so at most about 98.4. Example: a PE line with no flaws, events or task
     * records gives 4.41675 + 5 + 60 + 20 + 3.75 + 5 = 98.16675, formatted with zero decimals. An
     * unknown code returns a failed Result with a message.
     */
    @Override
    public Result lineHealth(String code) {
        // getOne raises an error by default when several lines share the code, so line codes are
        // taken as unique.
        Line line = hsLineService.getOne(
                new LambdaQueryWrapper<Line>().eq(Line::getCode, code));
        if (null != line) {
            double basicValue = getBasicValue(line);
            double shehuiValue = 5;
            // zk stays {100, 100} when the line has no flaw rows, so such a line gets full marks
            // from these two parts, like a line whose flaws deduct nothing.
            double[] zk = getJieValue(line);
            double jiegouValue = zk[0] * 0.6;
            double gongnengValue = zk[1] * 0.2;
            double realData = getRealValue(line);
            double xunValue = getXunValue(line);
            Double value = basicValue + shehuiValue + jiegouValue + gongnengValue + realData + xunValue;
            NameValueDTO nameValueDTO = new NameValueDTO();
            nameValueDTO.setValue(DoubleUtils.fixStringNumber(value, 0));
            return Result.success(nameValueDTO);
        }
        return Result.fail("没有这条管段");
    }

    /**
     * Averages the stored overall health values in SQL through healthValueAvg and formats the mean
     * with zero decimals.
     */
    @Override
    public Result getAllAvg() {
        double health = hsHealthValueMapper.healthValueAvg();
        NameValueDTO dto = new NameValueDTO();
        dto.setValue(DoubleUtils.fixStringNumber(health, 0));
        return Result.success(dto);
    }

    /**
     * Sorts stored health values into five 20-point bands keyed by labels. The top band is closed
     * (80 to 100 inclusive) and the others are half-open, so 80 goes to the top band and 60 goes
     * to 60-80. Values above 100 or below 0 land in no band. A health row counts only when its
     * lineCode matches a Line with a non-blank code.
     */
    @Override
    public Result<List<NameValueDTO>> getDrainWater() {
        List<NameValueDTO> res = new ArrayList<>();
        Map<String, List<Line>> textMap = new HashMap<>();
        textMap.put("80-100分", new ArrayList<>());
        textMap.put("60-80分", new ArrayList<>());
        textMap.put("40-60分", new ArrayList<>());
        textMap.put("20-40分", new ArrayList<>());
        textMap.put("0-20分", new ArrayList<>());

        List<HsHealthValue> values = hsHealthValueService.list();
        // Collectors.toMap throws IllegalStateException on a repeated key, so two lines with the
        // same code make this call fail. Lines with blank or null codes are filtered out before
        // the map is built.
        Map<String, Line> codeMap = hsLineService.list().stream()
                .filter(e -> StringUtils.hasText(e.getCode()))
                .collect(Collectors.toMap(e -> e.getCode(), Function.identity()));
        for (HsHealthValue a : values) {
            double v = a.getDataValue();
            if (v >= 80 && v <= 100) {
                if (codeMap.containsKey(a.getLineCode())) {
                    textMap.get("80-100分").add(codeMap.get(a.getLineCode()));
                }
            } else if (v >= 60 && v < 80) {
                if (codeMap.containsKey(a.getLineCode())) {
                    textMap.get("60-80分").add(codeMap.get(a.getLineCode()));
                }
            } else if (v >= 40 && v < 60) {
                if (codeMap.containsKey(a.getLineCode())) {
                    textMap.get("40-60分").add(codeMap.get(a.getLineCode()));
                }
            } else if (v >= 20 && v < 40) {
                if (codeMap.containsKey(a.getLineCode())) {
                    textMap.get("20-40分").add(codeMap.get(a.getLineCode()));
                }
            } else if (v >= 0 && v < 20) {
                if (codeMap.containsKey(a.getLineCode())) {
                    textMap.get("0-20分").add(codeMap.get(a.getLineCode()));
                }
            }
        }

        return Result.success(res);
    }

    /**
     * Groups lines that have a texture by matching it exactly against LineTextureEnum names. A
     * texture outside the enum, or spelled differently, joins no group.
     */
    @Override
    public Result<List<NameValueDTO>> getTexture() {
        List<NameValueDTO> res = new ArrayList<>();
        List<Line> lines = hsLineService.list(
                new LambdaQueryWrapper<Line>()
                        .isNotNull(Line::getLineTexture));

        Map<String, List<Line>> textMap = new HashMap<>();
        for (LineTextureEnum value : LineTextureEnum.values()) {
            textMap.put(value.getName(), new ArrayList<>());
        }
        for (Line a : lines) {
            if (textMap.containsKey(a.getLineTexture())) {
                textMap.get(a.getLineTexture()).add(a);
            }
        }
        return Result.success(res);
    }

    @Override
    public Result<List<NameValueDTO>> getDs() {
        List<NameValueDTO> res = new ArrayList<>();
        return Result.success(res);
    }

    /**
     * Counts thin-flaw rows per FlawThinNameEnum name, matched against each row's thinCode. Every
     * enum name appears in the result, with 0 when nothing matched, and codes outside the enum are
     * not counted. The names come from a HashMap key set, so the list order is not fixed.
     */
    @Override
    public Result<List<NameValueDTO>> getFlaw() {
        List<NameValueDTO> res = new ArrayList<>();
        List<HsCctvFlawThin> thins = hsCctvFlawThinService.list();
        Map<String, List<HsCctvFlawThin>> textMap = new HashMap<>();
        for (FlawThinNameEnum value : FlawThinNameEnum.values()) {
            textMap.put(value.getName(), new ArrayList<>());
        }
        for (HsCctvFlawThin a : thins) {
            if (textMap.containsKey(a.getThinCode())) {
                textMap.get(a.getThinCode()).add(a);
            }
        }
        for (String a : textMap.keySet()) {
            NameValueDTO dto = new NameValueDTO();
            dto.setName(a);
            dto.setValue(textMap.get(a).size() + "");
            res.add(dto);
        }
        return Result.success(res);
    }

    /**
     * Counts events per EventTypeEnum type and lists every enum type, most frequent first, with 0
     * for types that have no events. Event types outside the enum are not reported.
     */
    @Override
    public Result<List<NameValueDTO>> getEventOrder() {
        List<NameValueDTO> res = new ArrayList<>();
        List<Event> events = hsEventService.list();
        // groupingBy throws NullPointerException for an event with a null type.
        Map<Integer, List<Event>> evMap = events.stream().collect(Collectors.groupingBy(e -> e.getType()));
        for (EventTypeEnum value : EventTypeEnum.values()) {
            NameValueDTO dto = new NameValueDTO();
            dto.setName(value.getDesc());
            dto.setValue("0");
            if (evMap.containsKey(value.getType())) {
                dto.setValue(evMap.get(value.getType()).size() + "");
            }
            res.add(dto);
        }
        // The stable ascending sort keeps enum order among equal counts, and the reversal then
        // flips that order. For example, with enum order A, B, C and counts 3, 1, 1, the output is
        // A, C, B.
        res = res.stream().sorted(Comparator.comparingInt(e -> Integer.parseInt(e.getValue()))).collect(Collectors.toList());
        Collections.reverse(res);
        return Result.success(res);
    }

    /**
     * Averages, over all stored health rows, the structural, functional and patrol parts rescaled
     * to 100. Their weights 0.6, 0.2 and 0.05 sum to 0.85, so each is divided by 0.85. A row with
     * all three at 100 scores (60 + 20 + 5) / 0.85 = 100.
     */
    @Override
    public Result<NameValueDTO> flawScore() {
        List<HsHealthValue> values = hsHealthValueService.list();
        double sum = 0;
        for (HsHealthValue a : values) {
            sum += a.getJiegouValue() * 0.6 / 0.85 +
                    a.getGongnengValue() * 0.2 / 0.85 + a.getXunValue() * 0.05 / 0.85;
        }
        // The guard avoids dividing by zero; with no rows the sum stays 0 and the score is 0.
        if (CollUtil.isNotEmpty(values)) {
            sum /= values.size();
        }
        NameValueDTO dto = new NameValueDTO();
        dto.setValue(DoubleUtils.fixStringNumber(sum, 0));
        return Result.success(dto);
    }

    /**
     * Takes the SQL average of the stored data values through dataValueAvg and formats it with
     * zero decimals.
     */
    @Override
    public Result<NameValueDTO> drainWaterScore() {
        double xiao = hsHealthValueMapper.dataValueAvg();
        NameValueDTO dto = new NameValueDTO();
        dto.setValue(DoubleUtils.fixStringNumber(xiao, 0));
        return Result.success(dto);
    }

    /**
     * Multiplying each part by 0.05 / 0.1 is the same as halving it, so each row contributes the
     * plain mean of its basic and social values; basic 90 and social 80 give 85. These per-row
     * results are then averaged over all rows, giving 0 when there are none.
     */
    @Override
    public Result<NameValueDTO> enScore() {
        List<HsHealthValue> values = hsHealthValueService.list();
        double sum = 0;
        for (HsHealthValue a : values) {
            sum += a.getBasicValue() * 0.05 / 0.1 + a.getShehuiValue() * 0.05 / 0.1;
        }
        if (CollUtil.isNotEmpty(values)) {
            sum /= values.size();
        }
        NameValueDTO dto = new NameValueDTO();
        dto.setValue(DoubleUtils.fixStringNumber(sum, 0));
        return Result.success(dto);
    }

    /**
     * Returns five named averages over all stored health rows, in fixed order: texture, age,
     * diameter, joint and social. Collectors.averagingDouble yields 0 for an empty stream, so with
     * no rows each value is a formatted 0. The preset "0" is overwritten in every case.
     */
    @Override
    public Result<List<NameValueDTO>> enOtherScore() {
        List<NameValueDTO> res = new ArrayList<>();
        List<HsHealthValue> healthValues = hsHealthValueService.list();
        NameValueDTO dto1 = new NameValueDTO();
        dto1.setName("管材得分");
        dto1.setValue("0");
        double one = healthValues.stream().collect(Collectors.averagingDouble(e -> e.getLineTextureValue()));
        dto1.setValue(DoubleUtils.fixStringNumber(one, 0));
        res.add(dto1);
        NameValueDTO dto2 = new NameValueDTO();
        dto2.setName("管龄得分");
        dto2.setValue("0");
        double two = healthValues.stream().collect(Collectors.averagingDouble(e -> e.getLineAgeValue()));
        dto2.setValue(DoubleUtils.fixStringNumber(two, 0));
        res.add(dto2);
        NameValueDTO dto3 = new NameValueDTO();
        dto3.setName("管径得分");
        dto3.setValue("0");
        double three = healthValues.stream().collect(Collectors.averagingDouble(e -> e.getLineDsValue()));
        dto3.setValue(DoubleUtils.fixStringNumber(three, 0));
        res.add(dto3);
        NameValueDTO dto4 = new NameValueDTO();
        dto4.setName("接口得分");
        dto4.setValue("0");
        double four = healthValues.stream().collect(Collectors.averagingDouble(e -> e.getLineJiekouValue()));
        dto4.setValue(DoubleUtils.fixStringNumber(four, 0));
        res.add(dto4);
        NameValueDTO dto5 = new NameValueDTO();
        dto5.setName("社会环境");
        dto5.setValue("0");
        double five = healthValues.stream().collect(Collectors.averagingDouble(e -> e.getShehuiValue()));
        dto5.setValue(DoubleUtils.fixStringNumber(five, 0));
        res.add(dto5);
        return Result.success(res);
    }

    @Override
    public Result<List<NameValueDTO>> healthScore() {
        List<NameValueDTO> res = new ArrayList<>();
        return Result.success(res);
    }

    @Override
    public Result<List<LineDetailDTO>> detailByLastFull() {
        List<LineDetailDTO> lineDetailDTOS = new ArrayList<>();

        List<LineDetailDTO> collect = lineDetailDTOS.stream().sorted(Comparator.comparing(LineDetailDTO::getLastFull).reversed()).collect(Collectors.toList());
        for (LineDetailDTO e : collect) {
            double z = Double.parseDouble(e.getLastFull());
            e.setLastFull(DoubleUtils.fixStringNumber(z * 100, 0));
        }
        return Result.success(collect);
    }

    @Override
    public Result<List<NameValueDTO>> getFull() {
        List<NameValueDTO> res = new ArrayList<>();
        return Result.success(res);
    }

    @Override
    public Result<List<NameValueDTO>> getFullByLen() {
        List<NameValueDTO> res = new ArrayList<>();
        return Result.success(res);
    }

    @Override
    public Result<List<NameValueDTO>> getOverFull() {
        List<NameValueDTO> res = new ArrayList<>();
        Map<String, List<String>> textMap = new HashMap<>();

        for (Map.Entry<String, List<String>> b : textMap.entrySet()) {
            NameValueDTO dto = new NameValueDTO();
            dto.setName(b.getKey());
            dto.setValue(b.getValue().size() + "");
            res.add(dto);
        }
        List<NameValueDTO> collect = res.stream().sorted(Comparator.comparingInt((NameValueDTO e) -> Integer.parseInt(e.getValue())).reversed()).collect(Collectors.toList());

        return Result.success(collect);
    }

    @Override
    public Result<Map<String, List<String>>> getFullMap() {
        Map<String, List<String>> map = new HashMap<>();
        return Result.success(map);
    }

    /**
     * Orders rows by sedimentation from high to low, then rewrites each fraction as a whole
     * percent; for example, "0.856" becomes 85.6, formatted with zero decimals. Sorting runs
     * before the conversion and compares the Strings themselves, so it agrees with numeric order
     * only for values written alike, such as "0.9" before "0.85".
     */
    @Override
    public Result<List<LineDetailDTO>> detailBySedimentation() {
        List<LineDetailDTO> lineDetailDTOS = calculateSedimentation();
        List<LineDetailDTO> collect = lineDetailDTOS.stream().sorted(Comparator.comparing(LineDetailDTO::getSedimentation).reversed()).collect(Collectors.toList());
        for (LineDetailDTO e : collect) {
            double z = Double.parseDouble(e.getSedimentation());
            e.setSedimentation(DoubleUtils.fixStringNumber(z * 100, 0));
        }
        return Result.success(collect);
    }

    /**
     * Counts lines per sedimentation band after scaling the fraction to a percent: above 90, above
     * 70 up to 90, 50 to 70 inclusive, and below 50. So 0.95 becomes 95 and goes to ">90%", while
     * 0.5 becomes 50 and goes to "70%-50%". A NaN matches no band. All four labels are always
     * present, in HashMap order.
     */
    @Override
    public Result<List<NameValueDTO>> getSedimentation() {
        List<NameValueDTO> res = new ArrayList<>();
        List<LineDetailDTO> lineDetailDTOS = calculateSedimentation();
        Map<String, List<String>> textMap = new HashMap<>();
        textMap.put(">90%", new ArrayList<>());
        textMap.put("90%-70%", new ArrayList<>());
        textMap.put("70%-50%", new ArrayList<>());
        textMap.put("<50%", new ArrayList<>());
        for (LineDetailDTO a : lineDetailDTOS) {
            double z = Double.parseDouble(a.getSedimentation()) * 100;
            if (z > 90) {
                textMap.get(">90%").add(a.getCode());
            } else if (z > 70 && z <= 90) {
                textMap.get("90%-70%").add(a.getCode());
            } else if (z >= 50 && z <= 70) {
                textMap.get("70%-50%").add(a.getCode());
            } else if (z < 50) {
                textMap.get("<50%").add(a.getCode());
            }
        }
        for (Map.Entry<String, List<String>> b : textMap.entrySet()) {
            NameValueDTO dto = new NameValueDTO();
            dto.setName(b.getKey());
            dto.setValue(b.getValue().size() + "");
            res.add(dto);
        }
        return Result.success(res);
    }

    /**
     * Uses the same four bands as getSedimentation but sums line lengths instead of counting
     * codes. For example, lengths "12.5" and "7.25" in the top band give 19.75, formatted to two
     * decimals. An empty band reports a formatted 0.
     */
    @Override
    public Result<List<NameValueDTO>> getSedimentationByLen() {
        List<NameValueDTO> res = new ArrayList<>();
        List<LineDetailDTO> lineDetailDTOS = calculateSedimentation();
        Map<String, List<String>> textMap = new HashMap<>();
        textMap.put(">90%", new ArrayList<>());
        textMap.put("90%-70%", new ArrayList<>());
        textMap.put("70%-50%", new ArrayList<>());
        textMap.put("<50%", new ArrayList<>());
        for (LineDetailDTO a : lineDetailDTOS) {
            double z = Double.parseDouble(a.getSedimentation()) * 100;
            if (z > 90) {
                textMap.get(">90%").add(a.getLineLength());
            } else if (z > 70 && z <= 90) {
                textMap.get("90%-70%").add(a.getLineLength());
            } else if (z >= 50 && z <= 70) {
                textMap.get("70%-50%").add(a.getLineLength());
            } else if (z < 50) {
                textMap.get("<50%").add(a.getLineLength());
            }
        }
        for (Map.Entry<String, List<String>> b : textMap.entrySet()) {
            NameValueDTO dto = new NameValueDTO();
            dto.setName(b.getKey());
            dto.setValue("0");
            double sum = 0;
            for (String s : b.getValue()) {
                // Each length string goes through Double.parseDouble, so a null length throws
                // NullPointerException and a non-numeric one throws NumberFormatException, failing
                // the whole request.
                sum += Double.parseDouble(s);
            }
            dto.setValue(DoubleUtils.fixStringNumber(sum, 2) + "");
            res.add(dto);
        }
        return Result.success(res);
    }

    /**
     * Counts lines above 80% sedimentation per road name, largest count first. A null road name is
     * kept as its own HashMap key, so those lines are reported under a null name.
     */
    @Override
    public Result<List<NameValueDTO>> getOverSedimentation() {
        List<NameValueDTO> res = new ArrayList<>();
        List<LineDetailDTO> lineDetailDTOS = calculateSedimentation();
        // lines with sedimentation above 80%
        List<LineDetailDTO> collect1 = lineDetailDTOS.stream().filter(e -> Double.parseDouble(e.getSedimentation()) * 100 > 80).collect(Collectors.toList());
        HashMap<String, List<String>> textMap = new HashMap<>();
        for (LineDetailDTO a : collect1) {
            if (!textMap.containsKey(a.getRoadName())) {
                textMap.put(a.getRoadName(), new ArrayList<>());
            }
            textMap.get(a.getRoadName()).add(a.getCode());
        }
        for (Map.Entry<String, List<String>> b : textMap.entrySet()) {
            NameValueDTO dto = new NameValueDTO();
            dto.setName(b.getKey());
            dto.setValue(b.getValue().size() + "");
            res.add(dto);
        }
        // The typed lambda lets reversed() compile against NameValueDTO. Roads with equal counts
        // keep their HashMap iteration order, which is not fixed.
        List<NameValueDTO> collect = res.stream().sorted(Comparator.comparingInt((NameValueDTO e) -> Integer.parseInt(e.getValue())).reversed()).collect(Collectors.toList());
        return Result.success(collect);
    }

    /**
     * Returns the line codes in each band, using the same bounds as getSedimentation, so the
     * counts there equal the list sizes here. All four keys exist even when empty.
     */
    @Override
    public Result<Map<String, List<String>>> getSedimentationMap() {
        Map<String, List<String>> map = new HashMap<>();
        List<LineDetailDTO> lineDetailDTOS = calculateSedimentation();
        map.put(">90%", new ArrayList<>());
        map.put("90%-70%", new ArrayList<>());
        map.put("70%-50%", new ArrayList<>());
        map.put("<50%", new ArrayList<>());
        for (LineDetailDTO a : lineDetailDTOS) {
            double z = Double.parseDouble(a.getSedimentation()) * 100;
            if (z > 90) {
                map.get(">90%").add(a.getCode());
            } else if (z > 70 && z <= 90) {
                map.get("90%-70%").add(a.getCode());
            } else if (z >= 50 && z <= 70) {
                map.get("70%-50%").add(a.getCode());
            } else if (z < 50) {
                map.get("<50%").add(a.getCode());
            }
        }
        return Result.success(map);
    }

    /**
     * Lists district rows whose deleted flag is 0, narrowed by a substring match on district name
     * when roadName is not blank. The parameter is matched against district names.
     */
    @Override
    public Result<List<LqDistrictInfo>> roadNetwork(String roadName) {
        LambdaQueryWrapper<LqDistrictInfo> query = new LambdaQueryWrapper<>();
        query.eq(LqDistrictInfo::getDeleted, 0);
        if (StrUtil.isNotBlank(roadName)) {
            query.like(LqDistrictInfo::getDistrictName, roadName);
        }
        return Result.success(districtInfoService.getBaseMapper().selectList(query));
    }

    /**
     * Passes stationName unchanged to waterLevelStationMapper.realTimeInspectionWell and returns
     * its rows as they come.
     */
    @Override
    public Result<List<WaterLevelDetailDTO1>> realTimeInspectionWell(String stationName) {
        List<WaterLevelDetailDTO1> resultList = waterLevelStationMapper.realTimeInspectionWell(stationName);

        return Result.success(resultList);
    }

    /**
     * Fetches the non-deleted count row for the district. selectOne returns null when nothing
     * matches, and that null is still wrapped as success; MyBatis raises an error when more than
     * one row matches.
     */
    @Override
    public Result getDistrictLineCount(Integer districtId) {
        return Result.success(districtLineCountService.getBaseMapper().selectOne(new LambdaQueryWrapper<LqDistrictLineCount>().eq(LqDistrictLineCount::getDistrictId, districtId).eq(LqDistrictLineCount::getDeleted, 0)));
    }

    /**
     * Splits water-level stations into warning and normal. The warning count is the number of open
     * (no end time), non-deleted factor alarm cycles of alarm type 2. Normal is the count of
     * non-deleted stations with isOnline 0 minus that number. The two counts come from separate
     * tables with no join; for example, 10 such stations and 3 open cycles give 7 normal.
     */
    @Override
    public Result levelDistribution() {
        LevelDistributionDTO levelDistributionDTO = new LevelDistributionDTO();
        // count returns a long, which the int cast narrows.
        Integer inWarningCount =  (int) hsFactorAlarmCycleRecordService.count(new LambdaQueryWrapper<HsFactorAlarmCycleRecord>().isNull(HsFactorAlarmCycleRecord::getEndTime).eq(HsFactorAlarmCycleRecord::getAlarmType, 2).eq(HsFactorAlarmCycleRecord::getDeleted, 0));
        Integer levelStationCount = (int) hsWaterLevelStationService.count(new LambdaQueryWrapper<HsWaterLevelStation>().eq(HsWaterLevelStation::getDeleted, 0).eq(HsWaterLevelStation::getIsOnline, 0));
        levelDistributionDTO.setInWarningCount(inWarningCount);
        levelDistributionDTO.setNormalCount(levelStationCount - inWarningCount);
        return Result.success(levelDistributionDTO);
    }


    public List<LineDetailDTO> calculateSedimentation() {
        return new ArrayList<>();
    }

    /**
     * Patrol score. It starts at 100, subtracts 1.5 per linked event of level 0 and 2 per event of
     * level 1 (other or null levels cost nothing), then adds 2, 1.5 or 1 per task record of type
     * 0, 1 or 3. The total is clamped to [0, 100] and weighted by 0.05, giving 0 to 5. Example:
     * three level-0 events and one type-3 record give 100 − 4.5 + 1 = 96.5, returning 4.825.
     */
    private double getXunValue(Line line) {
        double a = 100;
        List<EventTarget> targets = hsEventTargetService.list(new LambdaQueryWrapper<EventTarget>()
                .eq(EventTarget::getTargetType, EventTargetEnum.LINE.getType()).eq(EventTarget::getTargetCode, line.getCode()));
        if (CollUtil.isNotEmpty(targets)) {
            // Several targets may point at the same event. listByIds runs an IN query, so such an
            // event is fetched and deducted only once.
            List<Integer> eids = targets.stream().map(e -> e.getEventId()).collect(Collectors.toList());
            List<Event> events = hsEventService.listByIds(eids);
            for (Event b : events) {
                if (null != b.getLevel()) {
                    if (b.getLevel() == 0) {
                        a -= 1.5;
                    } else if (b.getLevel() == 1) {
                        a -= 2;
                    }
                }
            }
        }
        // getOne raises an error by default if the line has more than one road link. With no link,
        // task records are skipped entirely.
        HsRoadALine roadALine = hsRoadALineService.getOne(new LambdaQueryWrapper<HsRoadALine>()
                .eq(HsRoadALine::getLineCode, line.getCode()));
        if (null != roadALine) {
            // Task records are matched on the link row's own id, not on its road id.
            Integer rid = roadALine.getId();
            List<TaskExecuteRecord> records = hsTaskExecuteRecordService.list(new LambdaQueryWrapper<TaskExecuteRecord>()
                    .eq(TaskExecuteRecord::getTargetId, rid));
            if (CollUtil.isNotEmpty(records)) {
                for (TaskExecuteRecord c : records) {
                    if (null != c.getType()) {
                        if (c.getType() == 0) {
                            a += 2;
                        } else if (c.getType() == 1) {
                            a += 1.5;
                        } else if (c.getType() == 3) {
                            a += 1;
                        }
                    }
                }
            }
        }
        // Clamping happens after all deductions and bonuses, so bonuses can offset deductions but
        // can never lift the score above 100.
        if (a < 0) {
            a = 0;
        } else if (a > 100) {
            a = 100;
        }
        return a * 0.05;
    }

    /**
     * Ignores the line and always returns 75 × 0.05 = 3.75.
     */
    private double getRealValue(Line line) {
        // fixed score for real-time monitoring data
        double realD = 75;
        return realD * 0.05;
    }

    /**
     * Computes structural (zk[0]) and functional (zk[1]) condition scores, each starting at 100
     * and reduced per thin-flaw row on the line by its code and level. Structural codes PL, QF,
     * CK, SL, BX and TJ deduct up to 10 at level 4. AJ, CR and FS deduct only for levels 1 to 3,
     * and TL only for levels 1 and 2. Functional codes JG, CJ, SG, ZW and CQ deduct up to 10.
     * Levels outside a code's table, null levels and codes in no table deduct nothing.
     */
    private double[] getJieValue(Line line) {
        // Both elements stay 100 when the line has no flaw rows, as with flaw rows but no thin
        // rows.
        double[] zk = new double[]{100, 100};
        List<HsCctvFlaw> flaws = hsCctvFlawService.list(new LambdaQueryWrapper<HsCctvFlaw>()
                .eq(HsCctvFlaw::getLineCode, line.getCode()));
        if (CollUtil.isNotEmpty(flaws)) {
            List<Integer> fids = flaws.stream().map(e -> e.getId()).collect(Collectors.toList());
            // One IN query loads the thin rows of all the line's flaws at once.
            List<HsCctvFlawThin> thins = hsCctvFlawThinService.list(
                    new LambdaQueryWrapper<HsCctvFlawThin>().in(HsCctvFlawThin::getFlawId, fids)
            );
            double a = 100;
            double b = 100;
            // getThinCode().equals is called on each row, so a thin row with a null code throws
            // NullPointerException.
            for (HsCctvFlawThin c : thins) {
                if (c.getThinCode().equals(FlawThinNameEnum.PL.getName())
                        || c.getThinCode().equals(FlawThinNameEnum.QF.getName())
                        || c.getThinCode().equals(FlawThinNameEnum.CK.getName())
                        || c.getThinCode().equals(FlawThinNameEnum.SL.getName())
                ) {
                    if (null != c.getThinLevel()) {
                        if (c.getThinLevel() == 1) {
                            a -= 0.5;
                        } else if (c.getThinLevel() == 2) {
                            a -= 2;
                        } else if (c.getThinLevel() == 3) {
                            a -= 5;
                        } else if (c.getThinLevel() == 4) {
                            a -= 10;
                        }
                    }
                }

                if (c.getThinCode().equals(FlawThinNameEnum.BX.getName())) {
                    if (null != c.getThinLevel()) {
                        if (c.getThinLevel() == 1) {
                            a -= 1;
                        } else if (c.getThinLevel() == 2) {
                            a -= 2;
                        } else if (c.getThinLevel() == 3) {
                            a -= 5;
                        } else if (c.getThinLevel() == 4) {
                            a -= 10;
                        }
                    }
                }

                if (c.getThinCode().equals(FlawThinNameEnum.TJ.getName())) {
                    if (null != c.getThinLevel()) {
                        if (c.getThinLevel() == 1) {
                            a -= 1;
                        } else if (c.getThinLevel() == 2) {
                            a -= 3;
                        } else if (c.getThinLevel() == 3) {
                            a -= 5;
                        } else if (c.getThinLevel() == 4) {
                            a -= 10;
                        }
                    }
                }
                if (c.getThinCode().equals(FlawThinNameEnum.AJ.getName())
                        || c.getThinCode().equals(FlawThinNameEnum.CR.getName())
                        || c.getThinCode().equals(FlawThinNameEnum.FS.getName())
                ) {
                    if (null != c.getThinLevel()) {
                        if (c.getThinLevel() == 1) {
                            a -= 0.5;
                        } else if (c.getThinLevel() == 2) {
                            a -= 2;
                        } else if (c.getThinLevel() == 3) {
                            a -= 5;
                        }
                    }
                }
                if (c.getThinCode().equals(FlawThinNameEnum.TL.getName())) {
                    if (null != c.getThinLevel()) {
                        if (c.getThinLevel() == 1) {
                            a -= 1;
                        } else if (c.getThinLevel() == 2) {
                            a -= 3;
                        }
                    }
                }

                if (c.getThinCode().equals(FlawThinNameEnum.JG.getName())
                        || c.getThinCode().equals(FlawThinNameEnum.CJ.getName())
                        || c.getThinCode().equals(FlawThinNameEnum.SG.getName())
                ) {
                    if (null != c.getThinLevel()) {
                        if (c.getThinLevel() == 1) {
                            b -= 0.5;
                        } else if (c.getThinLevel() == 2) {
                            b -= 2;
                        } else if (c.getThinLevel() == 3) {
                            b -= 5;
                        } else if (c.getThinLevel() == 4) {
                            b -= 10;
                        }
                    }
                }
                if (c.getThinCode().equals(FlawThinNameEnum.ZW.getName())) {
                    if (null != c.getThinLevel()) {
                        if (c.getThinLevel() == 1) {
                            b -= 0.1;
                        } else if (c.getThinLevel() == 2) {
                            b -= 2;
                        } else if (c.getThinLevel() == 3) {
                            b -= 5;
                        } else if (c.getThinLevel() == 4) {
                            b -= 10;
                        }
                    }
                }
                if (c.getThinCode().equals(FlawThinNameEnum.CQ.getName())) {
                    if (null != c.getThinLevel()) {
                        if (c.getThinLevel() == 1) {
                            b -= 1;
                        } else if (c.getThinLevel() == 2) {
                            b -= 3;
                        } else if (c.getThinLevel() == 3) {
                            b -= 5;
                        } else if (c.getThinLevel() == 4) {
                            b -= 10;
                        }
                    }
                }
            }
            // Only a floor is needed, because every branch subtracts. Example: one PL level-3 row
            // and one CQ level-2 row give a = 95 and b = 97, which lineHealth turns into 57 and
            // 19.4.
            if (a < 0) {
                a = 0;
            }
            if (b < 0) {
                b = 0;
            }
            zk[0] = a;
            zk[1] = b;
        }
        return zk;
    }

    /**
     * Basic score from four parts weighted 0.175, 0.306, 0.283 and 0.236. The weights sum to 1,
     * and the total is then scaled by 0.05, so the result is at most 5. Only the texture part
     * depends on the line; diameter (100), age (75) and joint (100) are fixed. A PE line gives
     * (17.5 + 26.01 + 21.225 + 23.6) × 0.05 = 4.41675.
     */
    private double getBasicValue(Line line) {
        double basicValue = 0D;
        //拟定J值
        double basicDs = 0D;
        int score = 100;//J值打分
        int ds = 400;//拟定管径
        basicDs = score * 0.175;
        //（2）管材
        double basicTexture = 0D;
        // A blank or missing texture keeps the default 85, the same score as PE, HDPE or PVC. A
        // non-blank texture outside every listed group gets 50.
        int textureScore = 85;
        if (StrUtil.isNotBlank(line.getLineTexture())) {
            //管材
            String texture = line.getLineTexture();
            if (texture.equals(LineTextureEnum.GANG_SU.getName())) {
                textureScore = 100;
            } else if (texture.equals(LineTextureEnum.PE.getName())
                    || texture.equals(LineTextureEnum.HDPE.getName())
                    || texture.equals(LineTextureEnum.PVC.getName())) {
                textureScore = 85;
            } else if (texture.equals(LineTextureEnum.GANG.getName())
                    || texture.equals(LineTextureEnum.ZHU_TIE.getName())) {
                textureScore = 75;
            } else if (texture.equals(LineTextureEnum.SHUI_NI.getName())
                    || texture.equals(LineTextureEnum.ZHUAN_HUN.getName())
                    || texture.equals(LineTextureEnum.TONG.getName())) {
                textureScore = 60;
            } else {
                textureScore = 50;
            }
        }
        basicTexture = textureScore * 0.306;
        //（3）管龄
        double basicAge = 0D;
        int ageScore = 75;
        basicAge = ageScore * 0.283;
        //（4）接口
        double basicJiekou = 100 * 0.236;
        basicValue = (basicDs + basicTexture + basicAge + basicJiekou) * 0.05;
        return basicValue;
    }

    private PointPortrayalDTO getPointPortryalDTO(String pointCode) {
        PointPortrayalDTO dto = new PointPortrayalDTO();
        Point point = hsPointService.getOne(new LambdaQueryWrapper<Point>().eq(Point::getCode, pointCode));
        if (point == null) {
            return null;
        }
        BeanUtils.copyProperties(point, dto);
        List<HsWaterLevelStation> stations = hsWaterLevelStationService.list(
                new LambdaQueryWrapper<HsWaterLevelStation>()
                        .eq(HsWaterLevelStation::getBelongPointCode, point.getCode())
        );
        if (CollUtil.isNotEmpty(stations)) {
            HsWaterLevelStation station = stations.get(0);
            HsWaterLevelStationDetailDTO detailDTO = new HsWaterLevelStationDetailDTO();
            BeanUtils.copyProperties(station, detailDTO);
            dto.setLevelStationDetailDTO(detailDTO);
        }

        List<HsWaterFlowStation> flowStations = hsWaterFlowStationService.list(
                new LambdaQueryWrapper<HsWaterFlowStation>()
                        .eq(HsWaterFlowStation::getBelongPointCode, point.getCode())
        );
        if (CollUtil.isNotEmpty(flowStations)) {
            HsWaterFlowStationDetailDTO flowDetailDTO = new HsWaterFlowStationDetailDTO();
            HsWaterFlowStation station = flowStations.get(0);
            BeanUtils.copyProperties(station, flowDetailDTO);
            dto.setFlowStationDetailDTO(flowDetailDTO);
        }
        return dto;
    }

    /**
     * Turns open manhole-cover alarm cycles into RealAlarmDTO entries. It selects non-deleted
     * device alarm cycles with entity type 10, alarm type 3 and no end time, and resolves each to
     * its GzManholeCover by entityId. Cycles whose cover row is gone are skipped, so the result
     * can be shorter than the query result.
     */
    public List<RealAlarmDTO> dealManholeCover(){
        List<RealAlarmDTO> result = Lists.newArrayList();
        List<HsDeviceAlarmCycleRecord> deviceAlarmCycleRecords = deviceAlarmCycleRecordService.getBaseMapper().selectList(new LambdaQueryWrapper<HsDeviceAlarmCycleRecord>().eq(HsDeviceAlarmCycleRecord::getEntityType, 10).eq(HsDeviceAlarmCycleRecord::getAlarmType,3).isNull(HsDeviceAlarmCycleRecord::getEndTime).eq(HsDeviceAlarmCycleRecord::getDeleted, 0));
        if (CollUtil.isNotEmpty(deviceAlarmCycleRecords)) {
            for (HsDeviceAlarmCycleRecord record : deviceAlarmCycleRecords) {
                GzManholeCover station = gzManholeCoverService.getBaseMapper().selectById(record.getEntityId());
                if (station == null) {
                    continue;
                }
                RealAlarmDTO dto = new RealAlarmDTO();
                DateTimeFormatter sdfTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                // The cycle's start time is used three ways: as the time in the alarm text, as the
                // data time and as the epoch timestamp. A null start time makes format throw.
                String timeStr = sdfTime.format(record.getStartTime());
                dto.setAlarmContent(timeStr + "," + station.getName() + "发生井盖异动预警。");
                dto.setEntityCode(station.getCode());
                // Entity type, event type and station type are set from fixed literals, not taken
                // from the record.
                dto.setEntityType(6);
                dto.setEvnetType(8);
                dto.setFactorAlarmType(MessageWarnTypeEnum.MANHOLE_COVER_ALERT.getType());
                dto.setFactorAlarmTypeName(MessageWarnTypeEnum.MANHOLE_COVER_ALERT.getTypeName());
                dto.setFactorDataTime(record.getStartTime());
                dto.setFactorDataTimeLong(TimeUtils.getTimestampOfDateTime(record.getStartTime()));
                dto.setFactorName(FactorEnum.MANHOLECOVERSTATE.getName());
                dto.setLocation(station.getLocation());
                dto.setStationCode(station.getCode());
                dto.setStationId(station.getId());
                dto.setStationName(station.getName());
                dto.setStationType(10);
                dto.setX(station.getX());
                dto.setY(station.getY());
                dto.setAlarmCycleId(record.getId());
                result.add(dto);
            }
        }
        return result;
    }

}
