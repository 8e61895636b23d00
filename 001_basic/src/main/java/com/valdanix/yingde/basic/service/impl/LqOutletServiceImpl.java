/*
 * Serves outlet records that are linked to pipe-network points by point id. The detail method
 * finds an undeleted point by its code and merges that point's outlet row and a copy of the point
 * into one DTO. The page query takes a page built by the mapper and attaches each record's point
 * detail. Both export methods turn mapper query rows into EasyPOI workbooks. The save method
 * rejects a request when another row already uses the same code or name. Methods share only the
 * base mapper and the injected point mapper, and keep no state between calls.
 */
package com.valdanix.yingde.basic.service.impl;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.response.HsPointDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.LqOutletDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.LqOutletDetailExportDTO;
import com.valdanix.yingde.basic.api.dto.response.LqOutletDetailManageExportDTO;
import com.valdanix.yingde.basic.dao.entity.LqOutlet;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.dao.mapper.LqOutletMapper;
import com.valdanix.yingde.basic.dao.mapper.pipenetwork.PointMapper;
import com.valdanix.yingde.basic.service.LqOutletService;
import com.valdanix.yingde.common.api.Result;

import java.time.format.DateTimeFormatter;
import java.util.List;

import javax.annotation.Resource;

import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 出水口信息表 服务实现类
 * </p>
 *
 */
@Service
public class LqOutletServiceImpl extends ServiceImpl<LqOutletMapper, LqOutlet> implements LqOutletService {

    @Resource
    private PointMapper pointMapper;
    @Override
    public LqOutletDetailDTO detail(String pointCode) {
        // The response starts empty and stays empty, not null, when no undeleted point has the
        // code; selectOne throws if more than one point matches.
        LqOutletDetailDTO res = new LqOutletDetailDTO();
        Point point = pointMapper.selectOne(new LambdaQueryWrapper<Point>()
                .eq(Point::getCode, pointCode)
                .eq(Point::getDeleted, 0));
        if (point != null) {
            // A found point has at most one undeleted outlet row, whose fields, if any, fill the
            // response before the point detail is attached.
            LqOutlet lqOutlet = baseMapper.selectOne(new LambdaQueryWrapper<LqOutlet>()
                    .eq(LqOutlet::getPointId, point.getId())
                    .eq(LqOutlet::getDeleted, 0));
            if (lqOutlet != null) {
                // Spring's copyProperties matches properties by name, so outlet fields with no
                // same-named DTO property are dropped.
                BeanUtils.copyProperties(lqOutlet, res);
            }

            // The point detail is attached even without an outlet row, so callers can tell an
            // unknown point (no point detail) from a point that has no outlet.
            HsPointDetailDTO pointDetailDTO = new HsPointDetailDTO();
            BeanUtils.copyProperties(point, pointDetailDTO);
            res.setHsPointDetailDTO(pointDetailDTO);
        }
        return res;
    }

    @Override
    public Page<LqOutletDetailDTO> pageQuery(Page page, String keyword, String type, String outflowForm) {
        Page<LqOutletDetailDTO> outlets = baseMapper.pageQuery(page, keyword, type, outflowForm);
        // Each record with a point id costs one more query, so a page of 20 records can issue up
        // to 20 selectById calls. Records with no point id, or an id that finds no point, keep a
        // null point detail.
        for (LqOutletDetailDTO p : outlets.getRecords()) {
            if (p.getPointId() != null) {
                Point point = pointMapper.selectById(p.getPointId());
                if (point != null) {
                    HsPointDetailDTO pointDetailDTO = new HsPointDetailDTO();
                    BeanUtils.copyProperties(point, pointDetailDTO);
                    p.setHsPointDetailDTO(pointDetailDTO);
                }
            }
        }
        return outlets;
    }

    @Override
    public Workbook manageExport(String keyword, String type, String outflowForm) {
        List<LqOutletDetailManageExportDTO> data = baseMapper.manageExport(keyword, type, outflowForm);
        ExportParams params = new ExportParams();
        // The rows are written in the mapper's order, and the DTO class decides the columns;
        // default ExportParams set no sheet title.
        return ExcelExportUtil.exportExcel(params, LqOutletDetailManageExportDTO.class, data);
    }

    @Override
    public Workbook export(String keyword, String type, String outflowForm) {
        List<LqOutletDetailExportDTO> data = baseMapper.export(keyword, type, outflowForm);
        // The detect date is turned into a year-month-day string before export. Rows with a null
        // date keep a null string, which gives an empty cell.
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd");

        for (LqOutletDetailExportDTO dto : data) {
            if (dto.getDetectDate() != null) {
                dto.setDetectDateStr(df.format(dto.getDetectDate()));
            }
        }

        ExportParams params = new ExportParams();
        return ExcelExportUtil.exportExcel(params, LqOutletDetailExportDTO.class, data);
    }

    @Override
    public Result saveOrUpdateOutlet(LqOutlet req) {
        // For an update, the row's own id is excluded, so it may keep its own code and name. No
        // deleted flag is checked, so deleted rows also block reuse of a code or name.
        if (req.getId() != null) {
            List<LqOutlet> exist = baseMapper.selectList(new LambdaQueryWrapper<LqOutlet>()
                    .ne(LqOutlet::getId, req.getId())
                            .and(e -> e.eq(LqOutlet::getCode, req.getCode()).or().eq(LqOutlet::getName, req.getName()))
            );
            if (CollectionUtil.isNotEmpty(exist)) {
                return Result.fail("编号或名称已存在");
            }
        } else {
            // For an insert, any existing row with the same code, or with the same name, rejects
            // the request.
            List<LqOutlet> exist = baseMapper.selectList(new LambdaQueryWrapper<LqOutlet>()
                            .and(e -> e.eq(LqOutlet::getCode, req.getCode()).or().eq(LqOutlet::getName, req.getName()))
            );
            if (CollectionUtil.isNotEmpty(exist)) {
                return Result.fail("编号或名称已存在");
            }
        }

        // Reached only after the duplicate check passes. MyBatis-Plus saveOrUpdate inserts when
        // the id is null and otherwise updates by id.
        this.saveOrUpdate(req);

        return Result.success("操作成功");
    }
}
