/*
 * Serves pumping-station records together with their pipe-network point. detail starts from a
 * non-deleted point's code and looks up the station linked to it. pageQuery and listQuery take
 * rows from the mapper's own queries and attach each row's point by id. export reuses listQuery to
 * build an Excel workbook. saveOrUpdateStation checks that code and name are unique, saves the
 * station, then mirrors it into the GIS station table and its geometry column, in that order.
 */
package com.valdanix.yingde.basic.service.impl;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.response.HsPointDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.LqPumpingStationDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.LqPumpingStationDetailExportDTO;
import com.valdanix.yingde.basic.dao.entity.GisStation;
import com.valdanix.yingde.basic.dao.entity.LqPumpingStation;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.dao.mapper.GisStationMapper;
import com.valdanix.yingde.basic.dao.mapper.LqPumpingStationMapper;
import com.valdanix.yingde.basic.dao.mapper.pipenetwork.PointMapper;
import com.valdanix.yingde.basic.service.GisStationService;
import com.valdanix.yingde.basic.service.LqPumpingStationService;
import com.valdanix.yingde.common.api.Result;

import java.time.format.DateTimeFormatter;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * (LqPumpingStation)表服务实现类
 *
 */
@Service
public class LqPumpingStationServiceImpl extends ServiceImpl<LqPumpingStationMapper, LqPumpingStation> implements LqPumpingStationService {

    /**
     * Resolves the point linked to a station, by code in detail and by id in the query methods.
     */
    @Resource
    private PointMapper pointMapper;
    @Resource
    private GisStationMapper gisStationMapper;
    /**
     * Used to find, insert or update the GIS row; gisStationMapper above only writes that row's
     * location through updateGis.
     */
    @Resource
    private GisStationService gisStationService;

    /**
     * 根据点位编码查询泵站详情
     *
     * @param pointCode
     * @return
     */
    @Override
    public LqPumpingStationDetailDTO detail(String pointCode) {
        // Never returns null: an unknown point code gives an empty DTO.
        LqPumpingStationDetailDTO res = new LqPumpingStationDetailDTO();
        // Only points with deleted = 0 match; selectOne expects at most one such point per code.
        Point point = pointMapper.selectOne(new LambdaQueryWrapper<Point>().eq(Point::getCode, pointCode).eq(Point::getDeleted, 0));
        if (point != null) {
            LqPumpingStation lqPumpingStation = baseMapper.selectOne(new LambdaQueryWrapper<LqPumpingStation>().eq(LqPumpingStation::getPointId, point.getId()).eq(LqPumpingStation::getDeleted, 0));
            if (lqPumpingStation != null) {
                // The point detail below is attached whether or not a station was found, so a
                // point with no station still returns its point fields.
                BeanUtils.copyProperties(lqPumpingStation, res);
            }
            HsPointDetailDTO pointDetailDTO = new HsPointDetailDTO();
            BeanUtils.copyProperties(point, pointDetailDTO);
            res.setHsPointDetailDTO(pointDetailDTO);
        }

        return res;
    }

    /**
     * 分页查询所有泵站
     *
     * @param page
     * @param keyword
     * @return
     */
    @Override
    public Page<LqPumpingStationDetailDTO> pageQuery(Page page, String keyword, String type) {
        // Each record with a non-null pointId costs one extra selectById; a page of 10 linked
        // records runs 10 point lookups. Records without a point, or whose point is gone, keep no
        // point detail.
        Page<LqPumpingStationDetailDTO> pumpingStations = baseMapper.pageQuery(page, keyword, type);
        for (LqPumpingStationDetailDTO p : pumpingStations.getRecords()) {
            if (p.getPointId() != null) {
                Point point = pointMapper.selectById(p.getPointId());
                if (point != null) {
                    HsPointDetailDTO pointDetailDTO = new HsPointDetailDTO();
                    BeanUtils.copyProperties(point, pointDetailDTO);
                    p.setHsPointDetailDTO(pointDetailDTO);
                }
            }
        }
        return pumpingStations;
    }

    /**
     * 列出所有泵站
     *
     * @param keyword
     * @return
     */
    @Override
    public List<LqPumpingStationDetailDTO> listQuery(String keyword, String type) {
        // Same point enrichment as pageQuery, but over the whole unpaged result.
        List<LqPumpingStationDetailDTO> pumpingStations = baseMapper.listQuery(keyword, type);
        for (LqPumpingStationDetailDTO p : pumpingStations) {
            if (p.getPointId() != null) {
                Point point = pointMapper.selectById(p.getPointId());
                if (point != null) {
                    HsPointDetailDTO pointDetailDTO = new HsPointDetailDTO();
                    BeanUtils.copyProperties(point, pointDetailDTO);
                    p.setHsPointDetailDTO(pointDetailDTO);
                }
            }
        }
        return pumpingStations;
    }

    /**
     * 泵站excel导出接口
     *
     * @param keyword
     * @return
     */
    @Override
    public Workbook export(String keyword, String type) {
        // Built on listQuery, so the export uses the same keyword and type filters and the same
        // point enrichment as the list view.
        List<LqPumpingStationDetailDTO> list = listQuery(keyword, type);
        List<LqPumpingStationDetailExportDTO> data = Lists.newArrayList();
        // Formats the detect date as a four-digit year, then a two-digit month and day, joined by
        // hyphens.
        DateTimeFormatter df =DateTimeFormatter.ofPattern("yyyy-MM-dd");
        for (LqPumpingStationDetailDTO d : list) {
            LqPumpingStationDetailExportDTO dto = new LqPumpingStationDetailExportDTO();
            BeanUtils.copyProperties(d, dto);
            if(d.getHsPointDetailDTO() != null){

            }
            // 换成
            if(null != dto.getDetectDate()){
                // Runs only when a detect date is present; otherwise the string column keeps
                // whatever the property copy left.
                dto.setDetectDeteStr(df.format(dto.getDetectDate()));
            }
            data.add(dto);
        }
        // Default parameters; the sheet's columns come from the export DTO class passed below.
        ExportParams params = new ExportParams();
        // 创建sheet
        return ExcelExportUtil.exportExcel(params, LqPumpingStationDetailExportDTO.class, data);
    }

    /**
     * Rejects a code or name already used by another station, saves the station, then creates or
     * updates the GIS row of type "泵站" with the stored code, and writes its location only when both
     * coordinates are set.
     */
    @Override
    public Result saveOrUpdateStation(LqPumpingStation req) {
        // On update, the station's own id is excluded, so keeping its current code or name passes.
        // A match on either code or name alone rejects the request.
        if (req.getId() != null) {
            List<LqPumpingStation> exist = baseMapper.selectList(new LambdaQueryWrapper<LqPumpingStation>()
                    .ne(LqPumpingStation::getId, req.getId())
                    .and(e -> e.eq(LqPumpingStation::getCode, req.getCode()).or().eq(LqPumpingStation::getName, req.getName())));
            if (CollectionUtil.isNotEmpty(exist)) {
                return Result.fail("编号或名称已存在");
            }
        } else {
            // On create, any existing row that shares the code or the name rejects the request.
            List<LqPumpingStation> exist = baseMapper.selectList(new LambdaQueryWrapper<LqPumpingStation>()
                    .and(e -> e.eq(LqPumpingStation::getCode, req.getCode()).or().eq(LqPumpingStation::getName, req.getName())));
            if (CollectionUtil.isNotEmpty(exist)) {
                return Result.fail("编号或名称已存在");
            }
        }
        // An update reads the stored code first, since the GIS row still carries it.
        LqPumpingStation stored = req.getId() == null ? null : getById(req.getId());
        // Inserts when the id is null, otherwise updates by id.
        saveOrUpdate(req);
        GisStation gisStation = new GisStation();
        // The id is left out so that the GIS row keeps its own key, which is taken from the
        // matched row below.
        BeanUtils.copyProperties(req, gisStation, new String[]{"id"});
        gisStation.setType("泵站");
        gisStation.setIsOnline(true);
        // 更新gis表中的坐标
        GisStation one = gisStationService.getOne(new LambdaQueryWrapper<GisStation>().eq(GisStation::getCode, stored == null ? req.getCode() : stored.getCode()).eq(GisStation::getType, "泵站"));
        if (null == one) {
            gisStationService.save(gisStation);
        } else {
            gisStation.setId(one.getId());
            gisStationService.updateById(gisStation);
        }
        // With x = 1.5 and y = 2.5 the location becomes "POINT(1.5 2.5)", x before y. It is
        // written after the GIS row is saved, and it is keyed by the new code that the row now
        // carries.
        if (null != req.getX() && null != req.getY()) {
            String loc = "POINT(" + req.getX() + " " + req.getY() + ")";
            gisStationMapper.updateGis(req.getCode(), loc);
        }
        return Result.success("操作成功");
    }

}
