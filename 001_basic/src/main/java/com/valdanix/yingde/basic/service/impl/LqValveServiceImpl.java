/*
 * Builds valve details for a pipe-network point and paged valve lists. detail resolves the
 * non-deleted point by code, copies that point's non-deleted valve into the result if there is
 * one, and always attaches the point's own fields. pageQuery takes valves from mapper SQL,
 * filtered by keyword, type and category, and attaches the point detail to each record whose point
 * id resolves.
 */
package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.response.HsPointDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.LqValveDetailDTO;
import com.valdanix.yingde.basic.dao.entity.LqValve;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.dao.mapper.LqValveMapper;
import com.valdanix.yingde.basic.dao.mapper.pipenetwork.PointMapper;
import com.valdanix.yingde.basic.service.LqValveService;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 阀门表 服务实现类
 * </p>
 *
 */
@Service
public class LqValveServiceImpl extends ServiceImpl<LqValveMapper, LqValve> implements LqValveService {
    /**
     * Resolves point codes and ids into point rows for both methods.
     */
    @Resource
    private PointMapper pointMapper;

    @Override
    public LqValveDetailDTO detail(String pointCode) {
        LqValveDetailDTO res = new LqValveDetailDTO();
        Point point = pointMapper.selectOne(new LambdaQueryWrapper<Point>().eq(Point::getCode, pointCode).eq(Point::getDeleted, 0));
        if (point != null) {
            // At most one non-deleted valve may exist for the point, since selectOne fails on several
            // matches. With no valve only the point detail is set.
            LqValve lqValve = this.baseMapper.selectOne(new LambdaQueryWrapper<LqValve>().eq(LqValve::getPointId, point.getId()).eq(LqValve::getDeleted, 0));
            if (lqValve != null) {
                // Valve fields are copied before the point detail is set, so the nested point
                // detail comes only from the point.
                BeanUtils.copyProperties(lqValve, res);
            }
            HsPointDetailDTO pointDetailDTO = new HsPointDetailDTO();
            BeanUtils.copyProperties(point, pointDetailDTO);
            res.setHsPointDetailDTO(pointDetailDTO);
        }
        return res;
    }

    @Override
    public Page<LqValveDetailDTO> pageQuery(Page page, String keyword, String type, String category) {
        // Filtering and paging happen in the mapper SQL. The loop then runs one point lookup per
        // record.
        Page<LqValveDetailDTO> valves = this.getBaseMapper().pageQuery(page, keyword, type, category);
        for (LqValveDetailDTO p : valves.getRecords()) {
            if (p.getPointId() != null) {
                Point point = pointMapper.selectById(p.getPointId());
                // A point id with no matching row leaves that record's point detail null.
                if (point != null) {
                    HsPointDetailDTO pointDetailDTO = new HsPointDetailDTO();
                    BeanUtils.copyProperties(point, pointDetailDTO);
                    p.setHsPointDetailDTO(pointDetailDTO);
                }
            }
        }
        return valves;
    }
}
