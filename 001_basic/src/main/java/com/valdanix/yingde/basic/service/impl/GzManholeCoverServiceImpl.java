/*
 * Serves list, page, detail and Excel export reads of manhole cover records, each filtered to rows
 * whose deleted flag is 0, plus saving and deleting. A save first rejects a duplicate code or name
 * and an unknown install point. It then writes the cover, mirrors it into a GIS station row of the
 * fixed cover type, and stores a point geometry when both coordinates are present. A delete
 * removes those GIS rows by the cover code before removing the covers, so the two tables stay
 * linked through that code.
 */
package com.valdanix.yingde.basic.service.impl;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.response.GzManholeCoverExportDTO;
import com.valdanix.yingde.basic.dao.entity.GisStation;
import com.valdanix.yingde.basic.dao.entity.GzManholeCover;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.dao.mapper.GisStationMapper;
import com.valdanix.yingde.basic.dao.mapper.GzManholeCoverMapper;
import com.valdanix.yingde.basic.dao.mapper.pipenetwork.PointMapper;
import com.valdanix.yingde.basic.service.GisStationService;
import com.valdanix.yingde.basic.service.GzManholeCoverService;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 管廊井盖信息表 服务实现类
 * </p>
 */
@Service
public class GzManholeCoverServiceImpl extends ServiceImpl<GzManholeCoverMapper, GzManholeCover> implements GzManholeCoverService {

    /**
     * Looks up, saves, updates and removes the cover's mirrored GIS station rows; the mapper below
     * is used only to write the geometry.
     */
    @Resource
    private GisStationService gisStationService;
    @Resource
    private GisStationMapper gisStationMapper;
    @Resource
    private PointMapper pointMapper;

    @Override
    public Result getAllByList(String keyWord) {
        LambdaQueryWrapper<GzManholeCover> wrapper = new LambdaQueryWrapper<>();
        if (StringUtils.hasText(keyWord)) {
            // The code/name OR is nested inside and(), so the deleted filter applies to both
            // branches; flat, a deleted row whose code matched would still be returned.
            wrapper.and(e -> e.like(GzManholeCover::getCode, keyWord).or().like(GzManholeCover::getName, keyWord));
        }
        wrapper.eq(GzManholeCover::getDeleted, 0);
        // Returns every match at once, with no paging.
        return Result.success(list(wrapper));
    }

    @Override
    public Workbook export(String keyWord) {
        LambdaQueryWrapper<GzManholeCover> wrapper = new LambdaQueryWrapper<>();

        if (StringUtils.hasText(keyWord)) {
            wrapper.and(e -> e.like(GzManholeCover::getCode, keyWord).or().like(GzManholeCover::getName, keyWord));
        }
        wrapper.eq(GzManholeCover::getDeleted, 0);
        List<GzManholeCover> list = list(wrapper);

        //注意 DTO 转型
        List<GzManholeCoverExportDTO> data = Lists.newArrayList();
        for (GzManholeCover d : list) {
            GzManholeCoverExportDTO dto = new GzManholeCoverExportDTO();
            // Copies the properties whose names match, so the DTO's fields decide which columns
            // the sheet gets.
            BeanUtils.copyProperties(d, dto);
            data.add(dto);
        }
        ExportParams params = new ExportParams();
        // Default export params, so no title row; the workbook goes back to the caller to be
        // written out.
        return ExcelExportUtil.exportExcel(params, GzManholeCoverExportDTO.class, data);
    }

    @Override
    public Result getAllByPage(Page page, String keyWord) {
        LambdaQueryWrapper<GzManholeCover> wrapper = new LambdaQueryWrapper<>();
        if (StringUtils.hasText(keyWord)) {
            wrapper.and(e -> e.like(GzManholeCover::getCode, keyWord).or().like(GzManholeCover::getName, keyWord));
        }
        wrapper.eq(GzManholeCover::getDeleted, 0);

        // Fills the caller's Page with the current records and the total for the same filter.
        return Result.success(page(page, wrapper));
    }

    @Override
    public Result detailByCode(String code) {
        // Gives null when no live row has this code.
        GzManholeCover result = baseMapper.selectOne(new LambdaQueryWrapper<GzManholeCover>().eq(GzManholeCover::getCode, code).eq(GzManholeCover::getDeleted, 0));
        return Result.success(result);
    }

    @Override
    public Result saveOrUpdateManholeCover(GzManholeCover req) {

        // An update excludes its own id, so resubmitting cover 5 with its unchanged code passes,
        // while taking another row's name fails.
        if (req.getId() != null) {
            List<GzManholeCover> exist = baseMapper.selectList(new LambdaQueryWrapper<GzManholeCover>()
                    .ne(GzManholeCover::getId, req.getId())
                    .and(e -> e.eq(GzManholeCover::getCode, req.getCode()).or().eq(GzManholeCover::getName, req.getName()))
            );
            if (CollectionUtil.isNotEmpty(exist)) {
                return Result.fail("编号或名称已存在");
            }
        } else {
            // A new cover clashes with any existing row that has the same code or the same name.
            List<GzManholeCover> exist = baseMapper.selectList(new LambdaQueryWrapper<GzManholeCover>()
                    .and(e -> e.eq(GzManholeCover::getCode, req.getCode()).or().eq(GzManholeCover::getName, req.getName()))
            );
            if (CollectionUtil.isNotEmpty(exist)) {
                return Result.fail("编号或名称已存在");
            }
        }

        // A blank point code skips the check, so a cover may have no install point.
        if (StringUtils.hasText(req.getBelongPointCode())) {
            // Only points not marked deleted count as existing.
            int i = pointMapper.selectCount(new LambdaQueryWrapper<Point>().eq(Point::getCode, req.getBelongPointCode()).eq(Point::getDeleted, 0)).intValue();
            if (i <= 0) {
                return Result.fail("安装窨井不存在");
            }
        }
        // The cover is saved first. A failed point or duplicate check returns before either table
        // is touched. An update reads the stored code first, since the GIS row still carries it.
        GzManholeCover stored = req.getId() == null ? null : getById(req.getId());
        // Inserts when the id is null and updates by id otherwise.
        saveOrUpdate(req);
        // This type must equal the literal that deleteByIds filters on, or deleted covers leave
        // their GIS rows behind.
        String type = "智能井盖";
        GisStation gisStation = new GisStation();
        // The id is left out so the cover's id never lands on the GIS row.
        BeanUtils.copyProperties(req, gisStation, new String[]{"id"});
        // The cover's location is copied into the GIS address by hand.
        gisStation.setAddress(req.getLocation());
        gisStation.setType(type);

        // The GIS row is matched on the stored code plus the fixed type. Updating reuses its id so
        // the same row is overwritten, not duplicated.
        GisStation one = gisStationService.getOne(new LambdaQueryWrapper<GisStation>().eq(GisStation::getCode, stored == null ? req.getCode() : stored.getCode()).eq(GisStation::getType, type));
        if (null == one) {
            gisStationService.save(gisStation);
        } else {
            gisStation.setId(one.getId());
            gisStationService.updateById(gisStation);
        }

        if (null != req.getX() && null != req.getY()) {
            // Builds point text from the coordinates, e.g. x=113.2, y=23.1 gives "POINT(113.2
            // 23.1)"; it runs after the GIS row is written, keyed by the new code.
            String loc = "POINT(" + req.getX() + " " + req.getY() + ")";
            gisStationMapper.updateGis(req.getCode(), loc);
        }
        return Result.success("操作成功");
    }


    @Override
    public Result deleteByIds(List<Integer> ids) {
        // Codes must be read before removeByIds. GIS rows are removed by code and the cover type;
        // an id with no cover is skipped.
        for (Integer id : ids) {
            GzManholeCover byId = getById(id);
            if (null == byId) {
                continue;
            }
            gisStationService.remove(new LambdaQueryWrapper<GisStation>()
                    .eq(GisStation::getCode, byId.getCode()).eq(GisStation::getType, "智能井盖"));
        }
        // Every id is passed on, including those skipped above; the result is success either way.
        removeByIds(ids);
        return Result.success("成功");
    }


}
