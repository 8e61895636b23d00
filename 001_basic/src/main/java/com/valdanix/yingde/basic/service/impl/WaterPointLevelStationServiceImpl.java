/*
 * Manages manhole liquid-level stations and keeps two related records in step with each one: an
 * HsWaterLevelStation matched by code and a GisStation matched by code and a fixed type string.
 * addOrUpdate writes all three records plus the GIS geometry, and deleteByIds removes the related
 * rows before the stations themselves. The judge methods answer uniqueness checks for code, name
 * and belong point code. Paging, listing and export apply the same kind of filter on station
 * columns, and getBindStation splits bound point codes by online state. Every method except the
 * export wraps its result in Result.
 */
package com.valdanix.yingde.basic.service.impl;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.response.BindStationStateDTO;
import com.valdanix.yingde.basic.api.dto.response.WaterLevelDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.WaterLevelDetailExportDTO;
import com.valdanix.yingde.basic.dao.entity.GisStation;
import com.valdanix.yingde.basic.dao.entity.HsWaterLevelStation;
import com.valdanix.yingde.basic.dao.entity.WaterPointLevelStation;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.dao.mapper.GisStationMapper;
import com.valdanix.yingde.basic.dao.mapper.HsWaterLevelStationMapper;
import com.valdanix.yingde.basic.dao.mapper.WaterPointLevelStationMapper;
import com.valdanix.yingde.basic.dao.mapper.pipenetwork.PointMapper;
import com.valdanix.yingde.basic.service.GisStationService;
import com.valdanix.yingde.basic.service.HsWaterLevelStationService;
import com.valdanix.yingde.basic.service.WaterPointLevelStationService;
import com.valdanix.yingde.basic.service.pipenetwork.HsPointService;
import com.valdanix.yingde.common.api.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class WaterPointLevelStationServiceImpl extends ServiceImpl<WaterPointLevelStationMapper, WaterPointLevelStation> implements WaterPointLevelStationService {

    @Resource
    private WaterPointLevelStationMapper waterPointLevelStationMapper;

    @Resource
    private GisStationService gisStationService;

    @Resource
    private HsWaterLevelStationService waterLevelStationService;

    @Resource
    private PointMapper pointMapper;

    @Resource
    private HsWaterLevelStationMapper waterLevelStationMapper;

    @Resource
    private GisStationMapper gisStationMapper;
    @Resource
    private HsPointService hsPointService;

    /**
     * Pages stations that are not deleted. The code term is LIKE-matched against code or name
     * inside an and(...) group, so the OR cannot bypass the is_deleted filter. stationCode adds a
     * further LIKE on code, and both filters must hold when both are given.
     */
    @Override
    public Result getAllByPage(Page page, String code, Boolean isOnline, Integer type, String stationCode) {
        QueryWrapper<WaterLevelDetailDTO> wrapper = new QueryWrapper<>();
        wrapper.eq("s.is_deleted", 0);
        if (StrUtil.isNotBlank(code)) {
            wrapper.and(e -> e.like("s.code", code).or().like("s.name", code));
        }
        if (null != isOnline) {
            wrapper.eq("s.is_online", isOnline);
        }
        if (StrUtil.isNotBlank(stationCode)) {
            wrapper.like("s.code", stationCode);
        }
        IPage<WaterLevelDetailDTO> iPage = waterPointLevelStationMapper.getPage(page, wrapper);
        return Result.success(iPage);
    }

    /**
     * Same filters as getAllByPage without stationCode. It returns the whole matching list through
     * getList, and the page argument is not passed to the mapper.
     */
    @Override
    public Result getAllByList(Page page, String code, Boolean isOnline, Integer type) {
        QueryWrapper<WaterLevelDetailDTO> wrapper = new QueryWrapper<>();
        wrapper.eq("s.is_deleted", 0);
        if (StrUtil.isNotBlank(code)) {
            wrapper.and(e -> e.like("s.code", code).or().like("s.name", code));
        }
        if (null != isOnline) {
            wrapper.eq("s.is_online", isOnline);
        }
        List<WaterLevelDetailDTO> list = waterPointLevelStationMapper.getList(wrapper);
        return Result.success(list);
    }

    @Override
    public Result deleteByIds(List<Integer> ids) {
        // Codes must be read before the stations are removed. The guard skips the related deletes
        // when no selected station has a non-blank code. The GisStation delete matches code and
        // this station's type.
        List<WaterPointLevelStation> stations = this.baseMapper.selectBatchIds(ids);
        List<String> codes = stations.stream().filter(e -> StrUtil.isNotBlank(e.getCode())).map(e -> e.getCode()).collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(codes)) {
            //关联的液位站
            waterLevelStationService.remove(new LambdaQueryWrapper<HsWaterLevelStation>().in(HsWaterLevelStation::getCode, codes).eq(HsWaterLevelStation::getDeleted, 0));
            //地图点位的
            gisStationService.remove(new LambdaQueryWrapper<GisStation>().in(GisStation::getCode, codes).eq(GisStation::getType, "窨井液位监测仪"));
        }
        //本身
        removeByIds(ids);
        return Result.success("成功");
    }

    /**
     * Returns true when the code is already taken by another station. When editing (id given), a
     * match on the same id is not a conflict. For example, editing id 5 with a match of id 5 gives
     * false, and a match of id 7 gives true. With no id, any match gives true. getOne throws if
     * several rows share the code.
     */
    @Override
    public Result judgeCode(String code, Integer id) {
        Boolean flag = false;
        WaterPointLevelStation existing = getOne(new LambdaQueryWrapper<WaterPointLevelStation>().eq(WaterPointLevelStation::getCode, code));
        if (null != id) {
            if (null != existing && !existing.getId().equals(id)) {
                flag = true;
            }
        } else {
            if (null != existing) {
                flag = true;
            }
        }
        return Result.success(flag);
    }

    /**
     * Same rule as judgeCode, applied to the station name.
     */
    @Override
    public Result judgeName(String name, Integer id) {
        Boolean flag = false;
        WaterPointLevelStation existing = getOne(new LambdaQueryWrapper<WaterPointLevelStation>().eq(WaterPointLevelStation::getName, name));
        if (null != id) {
            if (null != existing && !existing.getId().equals(id)) {
                flag = true;
            }
        } else {
            if (null != existing) {
                flag = true;
            }
        }
        return Result.success(flag);
    }

    /**
     * Same rule as judgeCode, applied to the belong point code, so one manhole point is held by at
     * most one station.
     */
    @Override
    public Result judgeManHole(String code, Integer id) {
        Boolean flag = false;
        WaterPointLevelStation existing = getOne(new LambdaQueryWrapper<WaterPointLevelStation>().eq(WaterPointLevelStation::getBelongPointCode, code));
        if (null != id) {
            if (null != existing && !existing.getId().equals(id)) {
                flag = true;
            }
        } else {
            if (null != existing) {
                flag = true;
            }
        }
        return Result.success(flag);
    }

    @Override
    public Result addOrUpdate(WaterLevelDetailDTO detailDTO) {
        //判断是否编号或名称是否重复
        if (detailDTO.getId() != null) {
            // On update, the row being edited is excluded with ne(id). Any other row with the same
            // code or the same name rejects the request.
            List<WaterPointLevelStation> exist = this.baseMapper.selectList(new LambdaQueryWrapper<WaterPointLevelStation>().ne(WaterPointLevelStation::getId, detailDTO.getId())
                    .and(e -> e.eq(WaterPointLevelStation::getCode, detailDTO.getCode()).or().eq(WaterPointLevelStation::getName, detailDTO.getName())));
            if (CollectionUtil.isNotEmpty(exist)) {
                return Result.fail("编号或名称已存在");
            }
        } else {
            List<WaterPointLevelStation> exist = this.baseMapper.selectList(new LambdaQueryWrapper<WaterPointLevelStation>()
                    .and(e -> e.eq(WaterPointLevelStation::getCode, detailDTO.getCode()).or().eq(WaterPointLevelStation::getName, detailDTO.getName())));
            if (CollectionUtil.isNotEmpty(exist)) {
                return Result.fail("编号或名称已存在");
            }
        }
        //判断管点是否存在
        if (StringUtils.hasText(detailDTO.getBelongPointCode()) && pointMapper.selectCount(new LambdaQueryWrapper<Point>().eq(Point::getCode, detailDTO.getBelongPointCode()).eq(Point::getDeleted, 0)).intValue() <= 0) {
            return Result.fail("安装窨井不存在");
        }
        WaterPointLevelStation station = new WaterPointLevelStation();
        BeanUtils.copyProperties(detailDTO, station);
        if (null == detailDTO.getId()) {
            // Only new stations are forced online. On update, the online value comes from the DTO
            // copy.
            station.setOnline(true);
        }
        // A missing order value becomes 9999, which places the station after stations with smaller
        // explicit order values.
        if (null == detailDTO.getOrderField()) {
            station.setOrderField(9999);
        }
        // The companion level station is matched by the stored code (the new one for a new station)
        // among non-deleted rows. Its name gets a "(YW)" suffix, e.g. "A1" becomes "A1(YW)", and
        // its type is set to 1.
        WaterPointLevelStation stored = null == detailDTO.getId() ? null : getById(detailDTO.getId());
        String code = null == stored ? station.getCode() : stored.getCode();
        HsWaterLevelStation levelStation = waterLevelStationMapper.selectOne(new LambdaQueryWrapper<HsWaterLevelStation>().eq(HsWaterLevelStation::getCode, code).eq(HsWaterLevelStation::getDeleted, 0));
        if (levelStation == null) {
            levelStation = new HsWaterLevelStation();
            BeanUtils.copyProperties(station, levelStation);
            levelStation.setIsOnline(station.getOnline());
            levelStation.setName(station.getName() + "(YW)");
            levelStation.setType(1);
            //新增对应的液位站
            levelStation.setId(null);
            waterLevelStationService.saveOrUpdate(levelStation);
        } else {
            // copyProperties overwrites id with the point-level station's id, so the level
            // station's own id is saved first and restored afterwards. This keeps the update on
            // the right row.
            Integer levelId = levelStation.getId();
            BeanUtils.copyProperties(station, levelStation);
            levelStation.setId(levelId);
            levelStation.setIsOnline(station.getOnline());
            levelStation.setName(station.getName() + "(YW)");
            levelStation.setType(1);
            //更新对应的液位站
            waterLevelStationService.saveOrUpdate(levelStation);
        }
        // For a new station, the id is null, so this inserts. It runs after the level station is
        // written, and both use the values copied from the DTO.
        saveOrUpdate(station);

        String type = "窨井液位监测仪";
        GisStation gisStation = new GisStation();
        BeanUtils.copyProperties(detailDTO, gisStation);
        gisStation.setAddress(detailDTO.getLocation());
        gisStation.setIsOnline(station.getOnline());
        gisStation.setType(type);
        // The GisStation is matched by the stored code and type. getOne throws if several rows match.
        GisStation one = gisStationService.getOne(new LambdaQueryWrapper<GisStation>().eq(GisStation::getCode, code).eq(GisStation::getType, type));
        if (null == one) {
            gisStationService.save(gisStation);
        } else {
            // The existing map row's id replaces whatever id came from the DTO copy, so updateById
            // targets that row.
            gisStation.setId(one.getId());
            gisStationService.updateById(gisStation);
        }
        //更新gis表中的空间位置
        String loc = "POINT(" + detailDTO.getX() + " " + detailDTO.getY() + ")";
        gisStationMapper.updateGis(detailDTO.getCode(), loc);
        return Result.success(station);
    }

    @Override
    public Result getDetail(Integer id) {
        // An unknown id still succeeds, with an empty DTO. isOnline is set by hand because the
        // entity field is named online.
        WaterLevelDetailDTO detailDTO = new WaterLevelDetailDTO();
        WaterPointLevelStation station = this.getById(id);
        if (null != station) {
            BeanUtils.copyProperties(station, detailDTO);
            detailDTO.setIsOnline(station.getOnline());
        }
        Point point = null == station ? null : hsPointService.getOne(new LambdaQueryWrapper<Point>().eq(Point::getCode, station.getBelongPointCode()));
        return Result.success(detailDTO);
    }

    /**
     * Fails with a message when no station has this code, or when the station's belong point code
     * matches no Point. Only a station bound to an existing point returns success.
     */
    @Override
    public Result getDetailByCode(String code) {
        WaterLevelDetailDTO detailDTO = new WaterLevelDetailDTO();
        WaterPointLevelStation station = this.getOne(new LambdaQueryWrapper<WaterPointLevelStation>().eq(WaterPointLevelStation::getCode, code));
        if (null != station) {
            BeanUtils.copyProperties(station, detailDTO);
            detailDTO.setIsOnline(station.getOnline());
        }
        Point point = null == station ? null : hsPointService.getOne(new LambdaQueryWrapper<Point>().eq(Point::getCode, station.getBelongPointCode()));
        if (point == null) {
            return Result.fail("无绑定管点");
        }
        return Result.success(detailDTO);
    }

    @Override
    public Workbook exportWaterLevel(String code, Boolean isOnline, Integer type, String stationCode) {
        // Uses the same filters as getAllByPage, written against entity fields instead of s.*
        // column names. Each matching station is copied into an export row, and easypoi builds the
        // workbook with default ExportParams.
        LambdaQueryWrapper<WaterPointLevelStation> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(WaterPointLevelStation::getDeleted, 0);
        if (StrUtil.isNotBlank(code)) {
            wrapper.and(e -> e.like(WaterPointLevelStation::getCode, code).or().like(WaterPointLevelStation::getName, code));
        }
        if (null != isOnline) {
            wrapper.eq(WaterPointLevelStation::getOnline, isOnline);
        }
        if (StrUtil.isNotBlank(stationCode)) {
            wrapper.like(WaterPointLevelStation::getCode, stationCode);
        }
        List<WaterPointLevelStation> stations = this.list(wrapper);

        List<WaterLevelDetailExportDTO> detailDTOS = new ArrayList<>();
        stations.forEach(station -> {
            WaterLevelDetailExportDTO dto = new WaterLevelDetailExportDTO();
            BeanUtils.copyProperties(station, dto);
            detailDTOS.add(dto);
        });
        ExportParams params = new ExportParams();
        return ExcelExportUtil.exportExcel(params, WaterLevelDetailExportDTO.class, detailDTOS);
    }

    /**
     * Works in two passes. First it collects belong point codes of non-deleted stations and keeps
     * those found in the Point table. Then it re-reads the stations bound to those codes. For
     * example, A (online, P1), B (offline, P2) and C (P9, not a point) give inLine [P1] and
     * offLine [P2].
     */
    @Override
    public Result getBindStation() {
        BindStationStateDTO bindStationState = new BindStationStateDTO();
        List<WaterPointLevelStation> waterLevelStationList =  this.getBaseMapper()
                .selectList(new LambdaQueryWrapper<WaterPointLevelStation>()
                        .eq(WaterPointLevelStation::getDeleted, 0));

        List<String> pointCodes = waterLevelStationList.stream().filter(e->e.getBelongPointCode() != null).map(e->e.getBelongPointCode()).collect(Collectors.toList());
        // When no station has a point code, or none of the codes exists, neither list is set on
        // the DTO.
        if (CollUtil.isNotEmpty(pointCodes)){
            List<Point> pointList = hsPointService.getBaseMapper().selectList(new LambdaQueryWrapper<Point>().in(Point::getCode, pointCodes));
            List<String> pointCodesFilter = pointList.stream().filter(e->e.getCode() != null).map(p->p.getCode()).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(pointCodesFilter)){
                List<WaterPointLevelStation> waterLevelStationFilterList = this.getBaseMapper()
                        .selectList(new LambdaQueryWrapper<WaterPointLevelStation>()
                                .in(WaterPointLevelStation::getBelongPointCode, pointCodesFilter)
                                .eq(WaterPointLevelStation::getDeleted, 0));
                List<String> inLineList =  waterLevelStationFilterList.stream().filter(e->Boolean.TRUE.equals(e.getOnline())).map(e->e.getBelongPointCode()).collect(Collectors.toList());
                // A null online flag counts as offline, because only Boolean.TRUE goes to the
                // inline list. Two stations on one point add that code twice.
                List<String> offLineList =  waterLevelStationFilterList.stream().filter(e->!Boolean.TRUE.equals(e.getOnline())).map(e->e.getBelongPointCode()).collect(Collectors.toList());

                bindStationState.setInLineList(inLineList);
                bindStationState.setOffLineList(offLineList);
            }
        }

        return Result.success(bindStationState);
    }


}
