/*
 * Serves alarm settings and alarm contacts for manholes, pipe lines, water-quality stations and
 * waterlog monitors. Contacts live in one link table keyed by entity code plus a numeric entity
 * type: 1 manhole, 2 line, 3 water quality, 4 waterlog. The save methods replace that set
 * wholesale, and the get methods read it back and enrich it with user and organization data. Line
 * thresholds are built in memory: level stations are matched to lines through each line's end
 * point, flow stations through the line code. The two sets are then merged per line code,
 * filtered, and either paged or exported. The export methods turn the isOpenAlarm code into a
 * display label before handing the rows to EasyPOI.
 */
package com.valdanix.yingde.basic.service.impl;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.request.ConcatUserDTO;
import com.valdanix.yingde.basic.api.dto.response.LineThresholdDTO;
import com.valdanix.yingde.basic.api.dto.response.LineThresholdExportDTO;
import com.valdanix.yingde.basic.api.dto.response.ManHoleThresholdExportDTO;
import com.valdanix.yingde.basic.api.dto.response.WaterQualityThresholdExportDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;
import com.valdanix.yingde.basic.dao.entity.HsEntityAUser;
import com.valdanix.yingde.basic.dao.entity.HsWaterFlowStation;
import com.valdanix.yingde.basic.dao.entity.HsWaterLevelStation;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Line;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.dao.entity.sys.SysUser;
import com.valdanix.yingde.basic.dao.mapper.HsRoadALineMapper;
import com.valdanix.yingde.basic.dao.mapper.HsWaterLevelStationMapper;
import com.valdanix.yingde.basic.dao.mapper.WaterQualityStationMapper;
import com.valdanix.yingde.basic.service.AlarmService;
import com.valdanix.yingde.basic.service.HsEntityAUserService;
import com.valdanix.yingde.basic.service.HsRoadALineService;
import com.valdanix.yingde.basic.service.HsWaterFlowStationService;
import com.valdanix.yingde.basic.service.HsWaterLevelStationService;
import com.valdanix.yingde.basic.service.WaterQualityStationService;
import com.valdanix.yingde.basic.service.helper.BusinessHelper;
import com.valdanix.yingde.basic.service.pipenetwork.HsLineService;
import com.valdanix.yingde.basic.service.pipenetwork.HsPointService;
import com.valdanix.yingde.basic.service.sys.HsSysUserService;
import com.valdanix.yingde.common.api.Result;
import com.valdanix.yingde.common.utils.PageHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * Spring singleton whose collaborators are field-injected; it keeps no mutable state of its own,
 * so its methods do not depend on call order.
 */
@Service
public class AlarmServiceImpl implements AlarmService {

    /**
     * Supplies the manhole export rows through a custom query that already applies the code, name
     * and status filters.
     */
    @Resource
    private HsWaterLevelStationMapper hsWaterLevelStationMapper;

    @Resource
    private HsWaterLevelStationService hsWaterLevelStationService;

    @Resource
    private HsWaterFlowStationService hsWaterFlowStationService;

    @Resource
    private HsPointService hsPointService;

    @Resource
    private HsLineService hsLineService;

    /**
     * Link-table service: each row ties a user id to an entity code under an entity type, and
     * every contact method filters on both columns.
     */
    @Resource
    private HsEntityAUserService hsEntityAUserService;

    @Resource
    private HsSysUserService hsSysUserService;

    /**
     * Supplies the organization id to name map used to fill organizationName on contact users.
     */
    @Resource
    private BusinessHelper businessHelper;

    @Resource
    private HsRoadALineService hsRoadALineService;

    @Resource
    private HsRoadALineMapper hsRoadALineMapper;

    @Resource
    private WaterQualityStationService waterQualityStationService;

    @Resource
    private WaterQualityStationMapper waterQualityStationMapper;


    @Override
    public Result manHoleThreshold(Page page, String code, String name, Integer status) {

        return Result.success();
    }

    @Override
    public Workbook manholeExport(String code, String name, Integer status) {
        // The mapper has already filtered the rows by code, name and status; this method only adds
        // the readable alarm label to each one.
        List<ManHoleThresholdExportDTO> data = hsWaterLevelStationMapper.manHoleThresholdExportData(code, name, status);
        for (ManHoleThresholdExportDTO dto : data) {
            // A code of 0 gets the label 启用 (enabled) and 1 gets 停用 (disabled); a null or any
            // other code leaves the label unset.
            if (dto.getIsOpenAlarm() != null) {
                if (dto.getIsOpenAlarm() == 0) {
                    dto.setIsOpenAlarmName("启用");
                }
                if (dto.getIsOpenAlarm() == 1) {
                    dto.setIsOpenAlarmName("停用");
                }
            }
        }
        // Default export parameters set no title or sheet name, so the columns come entirely from
        // the export DTO class.
        ExportParams params = new ExportParams();
        return ExcelExportUtil.exportExcel(params, ManHoleThresholdExportDTO.class, data);
    }

    @Override
    public Result manHoleThresholdSet(String code, String level, String fullAlert, Integer status) {

        // getOne with a wrapper throws if more than one point carries this code, and returns null
        // if none does.
        Point point = hsPointService.getOne(new LambdaQueryWrapper<Point>().
                eq(Point::getCode, code));
        // The point is written back as it was fetched and is also returned as the result payload.
        hsPointService.saveOrUpdate(point);

        return Result.success(point);
    }

    @Override
    public Result manHoleAPeople(ConcatUserDTO dto) {

        // Delete-then-insert: all type-1 links for this entity are dropped first, so the user list
        // in dto becomes the complete contact set.
        hsEntityAUserService.remove(new LambdaQueryWrapper<HsEntityAUser>().
                eq(HsEntityAUser::getEntityCode, dto.getEntityCode()).
                eq(HsEntityAUser::getEntityType, 1));

        List<HsEntityAUser> concats = new ArrayList<>();

        List<Integer> uids = dto.getUserIds();
        // A null or empty user list skips the insert, which leaves the manhole with no contacts;
        // no batch call is ever made with an empty list.
        if (CollUtil.isNotEmpty(uids)) {
            for (Integer userId : uids) {
                HsEntityAUser concat = new HsEntityAUser();
                concat.setEntityCode(dto.getEntityCode());
                concat.setUserId(userId);
                // Type 1 is the value getManHoleConcatUsers filters on when reading these links
                // back.
                concat.setEntityType(1);
                concats.add(concat);
            }
            hsEntityAUserService.saveOrUpdateBatch(concats);
        }

        return Result.success("保存成功");
    }

    @Override
    public Result lineAPeople(ConcatUserDTO dto) {
        // Follows the same replace pattern as manHoleAPeople, with entity type 2, which
        // getLineConcatUsers reads.
        hsEntityAUserService.remove(new LambdaQueryWrapper<HsEntityAUser>().
                eq(HsEntityAUser::getEntityCode, dto.getEntityCode()).
                eq(HsEntityAUser::getEntityType, 2));

        List<HsEntityAUser> concats = new ArrayList<>();

        List<Integer> uids = dto.getUserIds();
        if (CollUtil.isNotEmpty(uids)) {
            for (Integer userId : uids) {
                HsEntityAUser concat = new HsEntityAUser();
                concat.setEntityCode(dto.getEntityCode());
                concat.setUserId(userId);
                concat.setEntityType(2);
                concats.add(concat);
            }
            hsEntityAUserService.saveOrUpdateBatch(concats);
        }
        return Result.success("保存成功");
    }

    @Override
    public Result lineThresholdSet(String code, String full, String flow, Integer status) {

        // Uses the same lookup as manHoleThresholdSet, against the line table; duplicate codes
        // make getOne throw.
        Line line = hsLineService.getOne(new LambdaQueryWrapper<Line>().
                eq(Line::getCode, code));
        hsLineService.saveOrUpdate(line);

        return Result.success(line);
    }

    @Override
    public Result<IPage<LineThresholdDTO>> lineThreshold(Page page, String name, Integer status, String code) {

        // Gathers one DTO per line-and-station match from two sources, so a line can appear twice
        // here; the duplicates are merged further down.
        List<LineThresholdDTO> dtos = new ArrayList<>();

        // Only level stations tied to a point take part.
        List<HsWaterLevelStation> stations = hsWaterLevelStationService.list(new LambdaQueryWrapper<HsWaterLevelStation>().
                isNotNull(HsWaterLevelStation::getBelongPointCode));
        if (CollUtil.isNotEmpty(stations)) {
            // Keyed by point code; two stations on the same point make toMap throw
            // IllegalStateException.
            Map<String, HsWaterLevelStation> lemap = stations.stream().collect(Collectors.toMap(e -> e.getBelongPointCode(), Function.identity()));
            List<String> pointCodes = stations.stream().map(e -> e.getBelongPointCode()).collect(Collectors.toList());

            // Selects the lines whose end point is a station's point, which attaches each level
            // station to the line that flows into its point.
            List<Line> fullLines = hsLineService.list(new LambdaQueryWrapper<Line>().
                    in(Line::getEndPoint, pointCodes));

            // Grouped by end point because several lines can end at the same point.
            Map<String, List<Line>> endMap = fullLines.stream().collect(Collectors.groupingBy(e -> e.getEndPoint()));

            for (String s : endMap.keySet()) {
                LineThresholdDTO dto = new LineThresholdDTO();
                // Only the first line returned for each end point gets an entry, so any other line
                // ending at that point gets no entry from this station.
                Line line = endMap.get(s).get(0);
                dto.setLineId(line.getId());
                dto.setLineCode(line.getCode());

                // Never null here: every key in endMap is an end point drawn from pointCodes, and
                // lemap holds a station for each of those codes.
                HsWaterLevelStation station = lemap.get(s);
                dto.setDeviceNames(station.getName());

                dto.setRoadName(line.getRoadName());
                dtos.add(dto);
            }
        }


        // Flow stations name their line directly by code, so no point lookup is needed.
        List<HsWaterFlowStation> flowStations = hsWaterFlowStationService.list(new LambdaQueryWrapper<HsWaterFlowStation>().
                isNotNull(HsWaterFlowStation::getBelongLineCode));
        if (CollUtil.isNotEmpty(flowStations)) {
            // Keyed by line code; two flow stations on the same line make toMap throw
            // IllegalStateException.
            Map<String, HsWaterFlowStation> fmap = flowStations.stream().collect(Collectors.toMap(e -> e.getBelongLineCode(), Function.identity()));
            List<String> lineCodes = flowStations.stream().map(e -> e.getBelongLineCode()).collect(Collectors.toList());

            List<Line> flowLines = hsLineService.list(new LambdaQueryWrapper<Line>().
                    in(Line::getCode, lineCodes));
            for (Line line : flowLines) {
                LineThresholdDTO dto = new LineThresholdDTO();
                dto.setLineId(line.getId());
                dto.setLineCode(line.getCode());
                // Never null here, because flowLines was queried with exactly the codes that key
                // fmap.
                HsWaterFlowStation station = fmap.get(line.getCode());
                dto.setDeviceNames(station.getName());

                dto.setRoadName(line.getRoadName());
                dtos.add(dto);
            }
        }
        // Merges the entries that share a line code. For example, if line L1 is matched by level
        // station A and flow station B, the level pass ran first, so its DTO is kept and gets
        // deviceNames "A,B". The order of res follows the HashMap key order from groupingBy, not
        // the order of the queries.
        List<LineThresholdDTO> res = new ArrayList<>();
        if (CollUtil.isNotEmpty(dtos)) {
            Map<String, List<LineThresholdDTO>> dmap = dtos.stream().collect(Collectors.groupingBy(e -> e.getLineCode()));
            for (String s : dmap.keySet()) {
                List<LineThresholdDTO> shos = dmap.get(s);
                if (shos.size() > 1) {
                    LineThresholdDTO dto = shos.get(0);
                    String deviceNames = shos.stream().map(e -> e.getDeviceNames()).collect(Collectors.joining(","));
                    dto.setDeviceNames(deviceNames);
                    res.add(dto);
                } else {
                    res.add(shos.get(0));
                }
            }
        }

        // Filters run after merging, so a name matches when any part of the joined device names
        // contains it as a case-sensitive substring.
        if (StrUtil.isNotBlank(name)) {
            res = res.stream().filter(e -> e.getDeviceNames().contains(name)).collect(Collectors.toList());
        }
        // The line code also matches as a case-sensitive substring.
        if (StrUtil.isNotBlank(code)) {
            res = res.stream().filter(e -> e.getLineCode().contains(code)).collect(Collectors.toList());
        }
        // A status of 1 keeps rows whose isOpenAlarm is 1, and any other non-null status keeps
        // rows with 0. Comparing through Integer.valueOf(...).equals also drops every row whose
        // flag is null.
        if (null != status) {
            if (status == 1) {
                res = res.stream().filter(e -> Integer.valueOf(1).equals(e.getIsOpenAlarm())).collect(Collectors.toList());
            }else {
                res = res.stream().filter(e -> Integer.valueOf(0).equals(e.getIsOpenAlarm())).collect(Collectors.toList());
            }
        }


        // Paging happens in memory on the filtered list, so total is the filtered count rather
        // than a database count.
        IPage<LineThresholdDTO> page1 = new Page<>();
        page1.setCurrent(page.getCurrent());
        page1.setSize(page.getSize());
        page1.setTotal(res.size());
        // PageHelper slices res for the requested current page and size.
        List<LineThresholdDTO> dtos1 = PageHelper.getPageList(res, page.getCurrent(), page.getSize());
        page1.setRecords(dtos1);

        // The page count is the ceiling of total over size. With 23 rows at size 10, the remainder
        // is 3, so 23/10 + 1 = 3 pages; with 20 rows it is exactly 2. A size of 0 makes the long
        // remainder throw ArithmeticException.
        int yu = (int) (res.size() % page.getSize());
        if (yu > 0) {
            page1.setPages(res.size() / page.getSize() + 1);
        } else {
            page1.setPages(res.size() / page.getSize());
        }

        return Result.success(page1);
    }

    @Override
    public Workbook lineThresholdExport(String name, Integer status, String code) {
        // Builds the same merged and filtered list as lineThreshold, without paging, so any change
        // to the matching or filtering rules has to be made in both methods.
        List<LineThresholdDTO> dtos = new ArrayList<>();

        List<HsWaterLevelStation> stations = hsWaterLevelStationService.list(new LambdaQueryWrapper<HsWaterLevelStation>().
                isNotNull(HsWaterLevelStation::getBelongPointCode));
        if (CollUtil.isNotEmpty(stations)) {
            Map<String, HsWaterLevelStation> lemap = stations.stream().collect(Collectors.toMap(e -> e.getBelongPointCode(), Function.identity()));
            List<String> pointCodes = stations.stream().map(e -> e.getBelongPointCode()).collect(Collectors.toList());

            // Here too, only the first line for each end point is used, and a station point shared
            // by two level stations makes the toMap above throw.
            List<Line> fullLines = hsLineService.list(new LambdaQueryWrapper<Line>().
                    in(Line::getEndPoint, pointCodes));

            Map<String, List<Line>> endMap = fullLines.stream().collect(Collectors.groupingBy(e -> e.getEndPoint()));

            for (String s : endMap.keySet()) {
                LineThresholdDTO dto = new LineThresholdDTO();
                Line line = endMap.get(s).get(0);
                dto.setLineId(line.getId());
                dto.setLineCode(line.getCode());

                HsWaterLevelStation station = lemap.get(s);
                dto.setDeviceNames(station.getName());

                dto.setRoadName(line.getRoadName());
                dtos.add(dto);
            }
        }


        List<HsWaterFlowStation> flowStations = hsWaterFlowStationService.list(new LambdaQueryWrapper<HsWaterFlowStation>().
                isNotNull(HsWaterFlowStation::getBelongLineCode));
        if (CollUtil.isNotEmpty(flowStations)) {
            Map<String, HsWaterFlowStation> fmap = flowStations.stream().collect(Collectors.toMap(e -> e.getBelongLineCode(), Function.identity()));
            List<String> lineCodes = flowStations.stream().map(e -> e.getBelongLineCode()).collect(Collectors.toList());

            List<Line> flowLines = hsLineService.list(new LambdaQueryWrapper<Line>().
                    in(Line::getCode, lineCodes));
            for (Line line : flowLines) {
                LineThresholdDTO dto = new LineThresholdDTO();
                dto.setLineId(line.getId());
                dto.setLineCode(line.getCode());
                HsWaterFlowStation station = fmap.get(line.getCode());
                dto.setDeviceNames(station.getName());

                dto.setRoadName(line.getRoadName());
                dtos.add(dto);
            }
        }
        // The merge keeps the first DTO per line code and joins all its device names with commas,
        // exactly as in lineThreshold.
        List<LineThresholdDTO> res = new ArrayList<>();
        if (CollUtil.isNotEmpty(dtos)) {
            Map<String, List<LineThresholdDTO>> dmap = dtos.stream().collect(Collectors.groupingBy(e -> e.getLineCode()));
            for (String s : dmap.keySet()) {
                List<LineThresholdDTO> shos = dmap.get(s);
                if (shos.size() > 1) {
                    LineThresholdDTO dto = shos.get(0);
                    String deviceNames = shos.stream().map(e -> e.getDeviceNames()).collect(Collectors.joining(","));
                    dto.setDeviceNames(deviceNames);
                    res.add(dto);
                } else {
                    res.add(shos.get(0));
                }
            }
        }

        if (StrUtil.isNotBlank(name)) {
            res = res.stream().filter(e -> e.getDeviceNames().contains(name)).collect(Collectors.toList());
        }
        if (StrUtil.isNotBlank(code)) {
            res = res.stream().filter(e -> e.getLineCode().contains(code)).collect(Collectors.toList());
        }
        if (null != status) {
            if (status == 1) {
                res = res.stream().filter(e -> Integer.valueOf(1).equals(e.getIsOpenAlarm())).collect(Collectors.toList());
            }else {
                res = res.stream().filter(e -> Integer.valueOf(0).equals(e.getIsOpenAlarm())).collect(Collectors.toList());
            }
        }
        // BeanUtils copies each property whose name and type match into the export DTO; the alarm
        // label is then derived as in manholeExport.
        List<LineThresholdExportDTO> data = Lists.newArrayList();
        for (LineThresholdDTO d : res) {
            LineThresholdExportDTO dto = new LineThresholdExportDTO();
            BeanUtils.copyProperties(d, dto);
            // Label mapping: 0 gives enabled, 1 gives disabled, and null or other codes leave the
            // label unset.
            if (dto.getIsOpenAlarm() != null) {
                if (dto.getIsOpenAlarm() == 0) {
                    dto.setIsOpenAlarmName("启用");
                }
                if (dto.getIsOpenAlarm() == 1) {
                    dto.setIsOpenAlarmName("停用");
                }
            }
            data.add(dto);
        }
        ExportParams params = new ExportParams();
        return ExcelExportUtil.exportExcel(params, LineThresholdExportDTO.class, data);
    }

    @Override
    public Result<List<SysUserDTO>> getManHoleConcatUsers(String code) {
        List<SysUserDTO> dtos = new ArrayList<>();
        // Reads the type-1 links written by manHoleAPeople.
        List<HsEntityAUser> users = hsEntityAUserService.list(new LambdaQueryWrapper<HsEntityAUser>().
                eq(HsEntityAUser::getEntityCode, code).
                eq(HsEntityAUser::getEntityType, 1));

        if (CollUtil.isNotEmpty(users)) {
            List<Integer> ads = users.stream().map(e -> e.getUserId()).collect(Collectors.toList());
            // listByIds returns rows only for user ids that exist, so a link to a removed user
            // yields no entry.
            List<SysUser> users1 = hsSysUserService.listByIds(ads);

            // The organization map is fetched once per call and shared by all users in the loop.
            Map<Integer, String> orgMap = businessHelper.getOrganization();

            for (SysUser user : users1) {
                SysUserDTO dto = new SysUserDTO();
                BeanUtils.copyProperties(user, dto);
                // A user with no organization id, or with an id missing from the map, keeps
                // organizationName unset.
                if (null != user.getOrganizationId()) {
                    if (orgMap.containsKey(user.getOrganizationId())) {
                        dto.setOrganizationName(orgMap.get(user.getOrganizationId()));
                    }
                }
                dtos.add(dto);
            }
        }

        if (CollUtil.isNotEmpty(dtos)) {
            // Sorts ascending by update time; a null update time makes the natural-order
            // comparator throw NullPointerException.
            dtos = dtos.stream().sorted(Comparator.comparing(e -> e.getUpdateTime())).collect(Collectors.toList());
        }

        return Result.success(dtos);
    }

    @Override
    public Result<List<SysUserDTO>> getLineConcatUsers(String code) {
        List<SysUserDTO> dtos = new ArrayList<>();
        // Reads the type-2 links written by lineAPeople.
        List<HsEntityAUser> users = hsEntityAUserService.list(new LambdaQueryWrapper<HsEntityAUser>().
                eq(HsEntityAUser::getEntityCode, code).
                eq(HsEntityAUser::getEntityType, 2));

        if (CollUtil.isNotEmpty(users)) {
            List<Integer> ads = users.stream().map(e -> e.getUserId()).collect(Collectors.toList());
            List<SysUser> users1 = hsSysUserService.listByIds(ads);

            // As in the manhole reader, users without a mapped organization keep organizationName
            // unset.
            Map<Integer, String> orgMap = businessHelper.getOrganization();

            for (SysUser user : users1) {
                SysUserDTO dto = new SysUserDTO();
                BeanUtils.copyProperties(user, dto);
                if (null != user.getOrganizationId()) {
                    if (orgMap.containsKey(user.getOrganizationId())) {
                        dto.setOrganizationName(orgMap.get(user.getOrganizationId()));
                    }
                }
                dtos.add(dto);
            }
        }

        // Unlike the other contact readers, this list is returned in the order listByIds gives,
        // with no sort applied.
        if (CollUtil.isNotEmpty(dtos)) {
        }

        return Result.success(dtos);
    }

    @Override
    public Result waterQualityThreshold(Page page, String code, String name, Integer status) {

        return Result.success();
    }

    @Override
    public Workbook waterQualityThresholdExport(String code, String name, Integer status) {
        // The rows come already filtered from the water-quality mapper query; only the alarm label
        // is added below.
        List<WaterQualityThresholdExportDTO> data = waterQualityStationMapper.waterQualityThresholdExportData(code, name, status);
        for (WaterQualityThresholdExportDTO dto: data) {
            // The same label mapping: 0 is enabled, 1 is disabled, and anything else leaves the
            // label unset.
            if (dto.getIsOpenAlarm() != null) {
                if (dto.getIsOpenAlarm() == 0) {
                    dto.setIsOpenAlarmName("启用");
                }
                if (dto.getIsOpenAlarm() == 1) {
                    dto.setIsOpenAlarmName("停用");
                }
            }
        }
        ExportParams params = new ExportParams();
        return ExcelExportUtil.exportExcel(params, WaterQualityThresholdExportDTO.class, data);
    }

    @Override
    public Result waterQualityThresholdSet(String code, String nhLowerLimit, String nhUpperLimit, String pLowerLimit,
                                           String pUpperLimit, String codLowerLimit, String codUpperLimit, String phLowerLimit,
                                           String phUpperLimit, Integer status, String turbidityLowerLimit, String turbidityUpperLimit,
                                           String conductivityLowerLimit, String conductivityUpperLimit) {
        // Looks the station up in the point table by code and saves it back as fetched; getOne
        // throws if the code is duplicated.
        Point point = hsPointService.getOne(new LambdaQueryWrapper<Point>().
                eq(Point::getCode, code));
        hsPointService.saveOrUpdate(point);
        return Result.success(point);
    }

    @Override
    public Result waterQualityPeople(ConcatUserDTO dto) {
        // The replace pattern again, with entity type 3, which getWaterQualityConcatUsers reads.
        hsEntityAUserService.remove(new LambdaQueryWrapper<HsEntityAUser>().
                eq(HsEntityAUser::getEntityCode, dto.getEntityCode()).
                eq(HsEntityAUser::getEntityType, 3));

        List<HsEntityAUser> concats = new ArrayList<>();

        List<Integer> uids = dto.getUserIds();
        // An empty or null user list clears the station's contacts without inserting anything.
        if (CollUtil.isNotEmpty(uids)) {
            for (Integer userId : uids) {
                HsEntityAUser concat = new HsEntityAUser();
                concat.setEntityCode(dto.getEntityCode());
                concat.setUserId(userId);
                concat.setEntityType(3);
                concats.add(concat);
            }
            hsEntityAUserService.saveOrUpdateBatch(concats);
        }

        return Result.success("保存成功");
    }

    @Override
    public Result getWaterQualityConcatUsers(String code) {
        List<SysUserDTO> dtos = new ArrayList<>();
        // Reads the type-3 links written by waterQualityPeople.
        List<HsEntityAUser> users = hsEntityAUserService.list(new LambdaQueryWrapper<HsEntityAUser>().
                eq(HsEntityAUser::getEntityCode, code).
                eq(HsEntityAUser::getEntityType, 3));

        if (CollUtil.isNotEmpty(users)) {
            List<Integer> ads = users.stream().map(e -> e.getUserId()).collect(Collectors.toList());
            List<SysUser> users1 = hsSysUserService.listByIds(ads);

            Map<Integer, String> orgMap = businessHelper.getOrganization();

            for (SysUser user : users1) {
                SysUserDTO dto = new SysUserDTO();
                BeanUtils.copyProperties(user, dto);
                if (null != user.getOrganizationId()) {
                    if (orgMap.containsKey(user.getOrganizationId())) {
                        dto.setOrganizationName(orgMap.get(user.getOrganizationId()));
                    }
                }
                dtos.add(dto);
            }
        }

        if (CollUtil.isNotEmpty(dtos)) {
            // Sorted ascending by update time, as in getManHoleConcatUsers; a null update time
            // throws.
            dtos = dtos.stream().sorted(Comparator.comparing(e -> e.getUpdateTime())).collect(Collectors.toList());
        }

        return Result.success(dtos);
    }

    @Override
    public Result waterlogMonitorPeople(ConcatUserDTO dto) {

        // The replace pattern with entity type 4, which getWaterlogMonitorConcatUsers reads.
        hsEntityAUserService.remove(new LambdaQueryWrapper<HsEntityAUser>().
                eq(HsEntityAUser::getEntityCode, dto.getEntityCode()).
                eq(HsEntityAUser::getEntityType, 4));

        List<HsEntityAUser> concats = new ArrayList<>();

        List<Integer> uids = dto.getUserIds();
        // With no user ids, the monitor is left with no contacts after the delete above.
        if (CollUtil.isNotEmpty(uids)) {
            for (Integer userId : uids) {
                HsEntityAUser concat = new HsEntityAUser();
                concat.setEntityCode(dto.getEntityCode());
                concat.setUserId(userId);
                concat.setEntityType(4);
                concats.add(concat);
            }
            hsEntityAUserService.saveOrUpdateBatch(concats);
        }

        return Result.success("保存成功");
    }

    @Override
    public Result getWaterlogMonitorConcatUsers(String code) {
        List<SysUserDTO> dtos = new ArrayList<>();
        // Reads the type-4 links written by waterlogMonitorPeople.
        List<HsEntityAUser> users = hsEntityAUserService.list(new LambdaQueryWrapper<HsEntityAUser>().
                eq(HsEntityAUser::getEntityCode, code).
                eq(HsEntityAUser::getEntityType, 4));

        if (CollUtil.isNotEmpty(users)) {
            List<Integer> ads = users.stream().map(e -> e.getUserId()).collect(Collectors.toList());
            List<SysUser> users1 = hsSysUserService.listByIds(ads);

            // The organization map is fetched once per call to fill organizationName.
            Map<Integer, String> orgMap = businessHelper.getOrganization();

            for (SysUser user : users1) {
                SysUserDTO dto = new SysUserDTO();
                BeanUtils.copyProperties(user, dto);
                if (null != user.getOrganizationId()) {
                    if (orgMap.containsKey(user.getOrganizationId())) {
                        dto.setOrganizationName(orgMap.get(user.getOrganizationId()));
                    }
                }
                dtos.add(dto);
            }
        }

        if (CollUtil.isNotEmpty(dtos)) {
            // Sorted ascending by update time; a null update time makes the comparator throw.
            dtos = dtos.stream().sorted(Comparator.comparing(e -> e.getUpdateTime())).collect(Collectors.toList());
        }

        return Result.success(dtos);
    }
}
