/*
 * Maintains pipe-network points identified by a survey code, and serves queries, Excel export and
 * a monitoring-station summary. Saving a point checks for a duplicate code, resolves road and
 * township between name and id, and validates required fields. It then persists the point and
 * rewrites its GIS geometry, plus the geometry of every live line that starts or ends at its code.
 * Deletion refuses points still referenced by live lines. Paging, listing and export share one
 * filter builder, so the same keyword and field filters apply to all three.
 */
package com.valdanix.yingde.basic.service.pipenetwork.impl;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Maps;
import com.valdanix.yingde.basic.api.dto.enums.AppendantPointEnum;
import com.valdanix.yingde.basic.api.dto.enums.FeaturePointEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineNetTypeEnum;
import com.valdanix.yingde.basic.api.dto.enums.NetworkTypeEnum;
import com.valdanix.yingde.basic.api.dto.enums.WellTextureEnum;
import com.valdanix.yingde.basic.api.dto.request.HsPointRequestDto;
import com.valdanix.yingde.basic.api.dto.response.AreaDTO;
import com.valdanix.yingde.basic.api.dto.response.BindPointSewageMix;
import com.valdanix.yingde.basic.api.dto.response.HsPointDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.HsWaterLevelStationDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.PointDistanceDTO;
import com.valdanix.yingde.basic.api.dto.response.RoadDTO;
import com.valdanix.yingde.basic.api.dto.response.WaterQualityDetailDTO;
import com.valdanix.yingde.basic.dao.entity.HsWaterLevelStation;
import com.valdanix.yingde.basic.dao.entity.WaterQualityStation;
import com.valdanix.yingde.basic.dao.entity.administrativedivision.Area;
import com.valdanix.yingde.basic.dao.entity.administrativedivision.Road;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Line;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.dao.mapper.HsWaterLevelStationMapper;
import com.valdanix.yingde.basic.dao.mapper.pipenetwork.LineMapper;
import com.valdanix.yingde.basic.dao.mapper.pipenetwork.PointMapper;
import com.valdanix.yingde.basic.service.WaterQualityStationService;
import com.valdanix.yingde.basic.service.administrativedivision.AreaService;
import com.valdanix.yingde.basic.service.administrativedivision.RoadService;
import com.valdanix.yingde.basic.service.pipenetwork.HsLineService;
import com.valdanix.yingde.basic.service.pipenetwork.HsPointService;
import com.valdanix.yingde.basic.util.CoordinatesSpaceUtils;
import com.valdanix.yingde.common.api.Result;
import com.valdanix.yingde.common.exception.UnifiedException;
import com.valdanix.yingde.common.utils.ExcelHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang.StringUtils;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description 管点相关
 **/
@Service
public class HsPointServiceImpl extends ServiceImpl<PointMapper, Point> implements HsPointService {

    private static final Logger log = LoggerFactory.getLogger(HsPointServiceImpl.class);

    @Resource
    private HsWaterLevelStationMapper hsWaterLevelStationMapper;

    @Resource
    private WaterQualityStationService waterQualityStationService;

    @Resource
    private AreaService areaService;

    @Resource
    private RoadService roadService;

    /**
     * Used for the geometry update keyed by point code and for the per-id existence check during
     * deletion.
     */
    @Resource
    private PointMapper pointMapper;

    /**
     * Its base mapper is used to find lines by start or end point code; line geometry itself is
     * written through lineMapper.
     */
    @Resource
    private HsLineService hsLineService;

    @Resource
    private LineMapper lineMapper;


    /**
     * A duplicate code is returned as a failure Result without saving, while missing required
     * fields are thrown as UnifiedException from checkColumns.
     */
    @Override
    public Result<Point> addOrUpdate(HsPointDetailDTO detailDTO) {
        String code = detailDTO.getCode();
        LambdaQueryWrapper<Point> wrapper = new LambdaQueryWrapper<Point>()
                .eq(Point::getCode, code)
                .eq(Point::getDeleted, 0);
        // On update the point's own row is excluded, so keeping its code unchanged is not reported
        // as a duplicate; on insert (null id) any live row with the same code counts.
        if (detailDTO.getId() != null) {
            wrapper.ne(Point::getId, detailDTO.getId());
        }
        if (getOne(wrapper) != null) {
            return Result.fail("物探点号重复!");
        }
        // The entity built from the DTO is what receives the resolved names and ids below and is
        // what gets stored and returned.
        Point point = new Point().copyProperties(detailDTO);
        // An explicit road id wins and overwrites the submitted road name with the stored one.
        // Only when the id is absent is the name looked up to fill the id, and an unknown name
        // leaves the id null so checkColumns rejects the point.
        if (Objects.nonNull(point.getRoadId())) {
            RoadDTO road = roadService.getDetail(point.getRoadId());
            point.setRoadName(road.getRoadName());
        } else if (StringUtils.isNotBlank(point.getRoadName())) {
            Road road = roadService.getOne(new LambdaQueryWrapper<Road>()
                    .eq(Road::getRoadName, point.getRoadName()));
            if (Objects.nonNull(road)) {
                point.setRoadId(road.getId());
            }
        }
        // Same resolution for the township or street: the id comes first, otherwise the exact area
        // name is looked up.
        if (Objects.nonNull(point.getTownshipStreetsId())) {
            AreaDTO area = areaService.getDetail(point.getTownshipStreetsId());
            point.setTownshipStreetsName(area.getAreaName());
        } else if (StringUtils.isNotBlank(point.getTownshipStreetsName())) {
            Area area = areaService.getOne(new LambdaQueryWrapper<Area>()
                    .eq(Area::getAreaName, point.getTownshipStreetsName()));
            if (Objects.nonNull(area)) {
                point.setTownshipStreetsId(area.getId());
            }
        }
        // Runs after resolution, so a point given only by road or area name passes once the lookup
        // has filled in its id.
        checkColumns(point);
        // The point is saved before the geometry step, because that step updates the stored point
        // by code and reads line endpoints from the database.
        saveOrUpdate(point);

        //维护空间坐标系
        maintainsSpatialCoordinateSystemParameters(point);

        return Result.success(point);
    }

    /**
     * Regenerates the point's own geometry from X/Y. Each live line starting at this point is
     * rebuilt as this point to its stored end point, and each live line ending here as its stored
     * start point to this point. The other endpoint's coordinates are read from the database.
     */
    private void maintainsSpatialCoordinateSystemParameters(Point point) {
        //转换坐标系,维护空间坐标系表
        Double x = point.getX();
        Double y = point.getY();
        // Geometry is keyed by the point code, not by the id.
        pointMapper.updateGisPoint(point.getCode(), CoordinatesSpaceUtils.generateSpatialCoordinatePointParameters(x, y));
        //查询管点的所属管段
        List<Line> sLineList = hsLineService.getBaseMapper().selectList(new LambdaQueryWrapper<Line>()
                .eq(Line::getStartPoint, point.getCode())
                .eq(Line::getDeleted, 0)
        );
        // Lines where this point is the start.
        if (sLineList.size() > 0) {
            for (Line l : sLineList) {
                //查询当前管段的终点点位
                Point hsPoint = getBaseMapper().selectOne(new LambdaQueryWrapper<Point>()
                        .eq(Point::getCode, l.getEndPoint())
                        .eq(Point::getDeleted, 0)
                );
                // This point's coordinates come first because it is the line's start, keeping the
                // geometry directed from start to end.
                lineMapper.updateGisLine(l.getId(), CoordinatesSpaceUtils.generateSpatialCoordinateLineParameters(x, y, hsPoint.getX(), hsPoint.getY()));
            }
        }
        List<Line> eLineList = hsLineService.getBaseMapper().selectList(new LambdaQueryWrapper<Line>()
                .eq(Line::getEndPoint, point.getCode())
                .eq(Line::getDeleted, 0)
        );
        // Lines where this point is the end.
        if (eLineList.size() > 0) {
            for (Line l : eLineList) {
                //查询当前管段的起点点位
                Point hsPoint = getBaseMapper().selectOne(new LambdaQueryWrapper<Point>()
                        .eq(Point::getCode, l.getStartPoint())
                        .eq(Point::getDeleted, 0)
                );
                // Here the stored start point comes first and this point's coordinates last,
                // preserving the same start-to-end direction.
                lineMapper.updateGisLine(l.getId(), CoordinatesSpaceUtils.generateSpatialCoordinateLineParameters(hsPoint.getX(), hsPoint.getY(), x, y));
            }
        }
    }

    /**
     * Each check throws on the first missing field, so only one problem is reported per call, in
     * the order code, road, township, X, Y, network type.
     */
    private void checkColumns(Point point) {
        if (StrUtil.isBlank(point.getCode())) {
            throw new UnifiedException("物探点号!");
        }
        if (point.getRoadId() == null) {
            throw new UnifiedException("道路为空!");
        }
        if (point.getTownshipStreetsId() == null) {
            throw new UnifiedException("乡镇街道为空!");
        }
        if (point.getX() == null) {
            throw new UnifiedException("X坐标为空!");
        }
        if (point.getY() == null) {
            throw new UnifiedException("Y坐标为空!");
        }
        if (point.getNetworkType() == null) {
            throw new UnifiedException("供排水管网类型为空!");
        }

    }

    /**
     * Copies the entity into the detail DTO by matching property names; a null id or a missing row
     * yields a failure Result rather than an exception.
     */
    @Override
    public Result<HsPointDetailDTO> detail(Integer id) {
        if (id == null) {
            return Result.fail("查询失败,id不能为null!");
        }
        Point point = getById(id);
        if (point == null) {
            return Result.fail("未查到相应信息");
        }
        // 转换
        HsPointDetailDTO detailDTO = new HsPointDetailDTO();
        BeanUtils.copyProperties(point, detailDTO);

        return Result.success(detailDTO);
    }

    /**
     * Every id is checked before any is removed. An empty list, a null entry or an unknown id
     * returns a failure Result. A point still used as start or end of a live line throws
     * UnifiedException naming those lines. The batch is removed only when every point passes.
     */
    @Override
    public Result<?> deleteByIds(List<Integer> ids) {
        if (CollectionUtils.isEmpty(ids) || ids.contains(null)) {
            return Result.fail("删除失败,id不能null!");
        }
        for (Integer id : ids) {
            Point point = pointMapper.selectById(id);
            if (point == null) {
                return Result.fail("未查到相应信息");
            }
            List<Line> lineList = hsLineService.getBaseMapper().selectList(new LambdaQueryWrapper<Line>()
                    .and(e -> e.eq(Line::getStartPoint, point.getCode())
                            .or().eq(Line::getEndPoint, point.getCode()))
                    .eq(Line::getDeleted, 0)
            );
            // 从管段中查询
            if (!CollectionUtils.isEmpty(lineList)) {
                // Example: if live lines named A and B both touch the point, the message lists
                // them as "A,B".
                throw new UnifiedException("点位已被管段[" + lineList.stream().map(Line::getName).collect(Collectors.joining(","))
                        + "]使用,不允许删除!");
            }
        }
        // The whole batch is removed in one call after all checks have passed.
        removeByIds(ids);
        return Result.success("成功");
    }

    /**
     * Shared filter for paging, listing and export: only rows with deleted = 0, newest first, and
     * each further condition is added only when its request field is set.
     */
    private static LambdaQueryWrapper<Point> wrapper(HsPointRequestDto requestDto) {
        LambdaQueryWrapper<Point> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(Point::getDeleted, 0);
        wrapper.orderByDesc(Point::getCreateTime);
        // The keyword is matched as a substring against code, map code or road name, grouped so
        // the OR stays inside parentheses and the other filters remain AND-ed. For example,
        // keyword "12" with township 5 matches rows in township 5 whose code, map code or road
        // name contains "12".
        if (StringUtils.isNotBlank(requestDto.getKeyWord())) {
            wrapper.and(e -> e.like(Point::getCode,
                    requestDto.getKeyWord()).or().like(Point::getMapCode, requestDto.getKeyWord())
                    .or().like(Point::getRoadName, requestDto.getKeyWord()));
        }
        if (requestDto.getTownshipStreetsId() != null) {
            wrapper.eq(Point::getTownshipStreetsId, requestDto.getTownshipStreetsId());
        }
        if (StringUtils.isNotBlank(requestDto.getAppendant())) {
            wrapper.eq(Point::getAppendant, requestDto.getAppendant());
        }
        if (StringUtils.isNotBlank(requestDto.getWellTexture())) {
            wrapper.eq(Point::getWellTexture, requestDto.getWellTexture());
        }
        if (requestDto.getNetworkType() != null) {
            wrapper.eq(Point::getNetworkType, requestDto.getNetworkType());
        }
        if (requestDto.getFeature() != null) {
            wrapper.eq(Point::getFeature, requestDto.getFeature());
        }

        return wrapper;
    }

    @Override
    public Result<IPage<Point>> getAllByPage(HsPointRequestDto requestDto) {
        // Page number and size are read from the request and converted with intValue(), so both
        // must be present.
        return Result.success(page(new Page<>(requestDto.getCurrent().intValue(), requestDto.getSize().intValue()),
                wrapper(requestDto)));
    }

    @Override
    public Result<List<Point>> list(HsPointRequestDto requestDto) {
        return Result.success(list(wrapper(requestDto)));
    }

    /**
     * Builds an empty import template with the detail DTO's columns, then attaches drop-down
     * choices to selected columns.
     */
    @Override
    public Workbook exportPointTemplate() {
        Workbook workbook = ExcelExportUtil.exportExcel(new ExportParams(null, "管点导入模板"),
                HsPointDetailDTO.class, Lists.newArrayList());
        // Keys are column positions in the template, so they must match the DTO's column layout.
        // Road and township choices come from the rows currently in the database; the rest come
        // from enums or fixed lists.
        HashMap<Integer, String[]> downMap = Maps.newHashMap();
        // 供排水管网类型
        downMap.put(2, Arrays.stream(NetworkTypeEnum.values()).map(NetworkTypeEnum::getName).toArray(String[]::new));
        // 道路
        downMap.put(3, roadService.list().stream().map(Road::getRoadName).toArray(String[]::new));
        // 乡镇街道
        downMap.put(4, areaService.list().stream().map(Area::getAreaName).toArray(String[]::new));
        // 特征
        downMap.put(9, Arrays.stream(FeaturePointEnum.values()).map(FeaturePointEnum::getName).toArray(String[]::new));
        // 附属
        downMap.put(10, Arrays.stream(AppendantPointEnum.values()).map(AppendantPointEnum::getName).toArray(String[]::new));
        // 管点形状
        downMap.put(11, new String[]{"圆形", "正方形", "长方形", "多边形"});
        // 数据来源
        downMap.put(14, new String[]{"非普查", "竣工测量", "数据整合"});
        // 材质
        downMap.put(15, Arrays.stream(WellTextureEnum.values()).map(WellTextureEnum::getName).toArray(String[]::new));
        // 管类型
        downMap.put(18, Arrays.stream(LineNetTypeEnum.values()).map(LineNetTypeEnum::getName).toArray(String[]::new));
        // Drop-downs are applied to the already-built workbook, which is then returned to the
        // caller.
        ExcelHelper.selectList(workbook, downMap);
        return workbook;
    }

    /**
     * Looks up by survey code among rows with deleted = 0 and returns a failure Result when none
     * matches.
     */
    @Override
    public Result<HsPointDetailDTO> detail(String code) {
        Point point = getOne(new LambdaQueryWrapper<Point>()
                .eq(Point::getCode, code)
                .eq(Point::getDeleted, 0));
        if (Objects.isNull(point)) {
            return Result.fail("未查到相应信息");
        }
        // 转换
        HsPointDetailDTO detailDTO = new HsPointDetailDTO();
        BeanUtils.copyProperties(point, detailDTO);
        return Result.success(detailDTO);
    }

    /**
     * Exports the same rows the shared filter returns, including its ordering.
     */
    @Override
    public Workbook exportPoint(HsPointRequestDto requestDto) {

        //查询点位
        List<HsPointDetailDTO> result = Lists.newArrayList();
        List<Point> points = list(wrapper(requestDto));
        for (Point point : points) {
            HsPointDetailDTO dto = new HsPointDetailDTO();
            BeanUtils.copyProperties(point, dto);
            // Fills the network type's display name, looked up by its stored key, so the sheet
            // shows a name rather than the raw value.
            dto.setNetworkTypeName(NetworkTypeEnum.getValueByKey(dto.getNetworkType()));
            result.add(dto);
        }
        // 转换
        return ExcelExportUtil.exportExcel(new ExportParams(), HsPointDetailDTO.class, result);
    }

    /**
     * Passes the centre coordinates and range unchanged to the mapper query and returns its rows
     * directly.
     */
    @Override
    public List<PointDistanceDTO> pointInRange(Double longitude, Double latitude, Double range) {

        return this.baseMapper.pointInRange(longitude, latitude, range);
    }

    /**
     * Collects live water-level stations that have a latest level reading and live water-quality
     * stations that have a latest conductivity reading. Each station is mapped to its detail DTO,
     * and both lists are returned together in one BindPointSewageMix.
     */
    @Override
    public Result getBindPoint() {
        // 放的是水位相关
        List<HsWaterLevelStationDetailDTO> levelStations = Lists.newArrayList();
        // 水质
        List<WaterQualityDetailDTO> waterQualityStationDetails = Lists.newArrayList();
        BindPointSewageMix result = new BindPointSewageMix();
        // 查询绑定点位的水位站
        List<HsWaterLevelStation> waterLevelStations = hsWaterLevelStationMapper.selectList(new LambdaQueryWrapper<HsWaterLevelStation>()
                .isNotNull(HsWaterLevelStation::getLastWaterLevel).eq(HsWaterLevelStation::getDeleted, 0));
        for (HsWaterLevelStation level : waterLevelStations) {
            HsWaterLevelStationDetailDTO dto = new HsWaterLevelStationDetailDTO();
            BeanUtils.copyProperties(level, dto);
            // Property copying matches by name, so the station's belonging point code is not
            // carried into pointCode and is set here by hand.
            dto.setPointCode(level.getBelongPointCode());
            levelStations.add(dto);
        }
        // 查询绑定点位的水质站
        List<WaterQualityStation> waterQualityStations = waterQualityStationService.getBaseMapper().selectList(new LambdaQueryWrapper<WaterQualityStation>()
                .isNotNull(WaterQualityStation::getLastConductivity).eq(WaterQualityStation::getDeleted, 0));
        // Only properties with matching names are copied for quality stations; no point code is
        // set separately.
        for (WaterQualityStation waterQuality : waterQualityStations) {
            WaterQualityDetailDTO dto = new WaterQualityDetailDTO();
            BeanUtils.copyProperties(waterQuality, dto);
            waterQualityStationDetails.add(dto);
        }
        // Both lists are set even when empty, so the result always carries two lists rather than
        // nulls.
        result.setWaterLevelStationDetailDTOS(levelStations);
        result.setWaterQualityDetailDTOS(waterQualityStationDetails);
        return Result.success(result);
    }
}
