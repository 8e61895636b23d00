/*
 * Builds sluice gate details for a pipe-network point and paged gate lists. detail resolves the
 * non-deleted point by code, copies that point's non-deleted gate into the result if there is one,
 * and always attaches the point's own fields. pageQuery takes gates from mapper SQL and attaches
 * the point detail to each record whose point id resolves.
 */
package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.response.HsPointDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.LqSluiceGateDetailDTO;
import com.valdanix.yingde.basic.dao.entity.LqSluiceGate;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.dao.mapper.LqSluiceGateMapper;
import com.valdanix.yingde.basic.dao.mapper.pipenetwork.PointMapper;
import com.valdanix.yingde.basic.service.LqSluiceGateService;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 闸坝表 服务实现类
 * </p>
 *
 */
@Service
public class LqSluiceGateServiceImpl extends ServiceImpl<LqSluiceGateMapper, LqSluiceGate> implements LqSluiceGateService {
    /**
     * Resolves point codes and ids into point rows for both methods.
     */
    @Resource
    private PointMapper pointMapper;

    @Override
    public LqSluiceGateDetailDTO detail(String pointCode) {
        LqSluiceGateDetailDTO res = new LqSluiceGateDetailDTO();
        Point point = pointMapper.selectOne(new LambdaQueryWrapper<Point>().eq(Point::getCode, pointCode).eq(Point::getDeleted,0));
        if (point != null) {
            // At most one non-deleted gate may exist for the point, since selectOne fails on several
            // matches. With no gate only the point detail is set.
            LqSluiceGate lqSluiceGate = this.baseMapper.selectOne(new LambdaQueryWrapper<LqSluiceGate>().eq(LqSluiceGate::getPointId, point.getId()).eq(LqSluiceGate::getDeleted,0));
            if (lqSluiceGate != null) {
                // Gate fields are copied before the point detail is set, so the nested point
                // detail does not come from the gate.
                BeanUtils.copyProperties(lqSluiceGate, res);
            }
            HsPointDetailDTO pointDetailDTO = new HsPointDetailDTO();
            BeanUtils.copyProperties(point, pointDetailDTO);
            res.setHsPointDetailDTO(pointDetailDTO);
        }
        return res;
    }

    @Override
    public Page<LqSluiceGateDetailDTO> pageQuery(Page page, String keyword, String type) {
        // Filtering and paging happen in the mapper SQL. The loop below then runs one point lookup
        // per record.
        Page<LqSluiceGateDetailDTO> sluiceGates = this.getBaseMapper().pageQuery(page, keyword, type);
        for (LqSluiceGateDetailDTO p : sluiceGates.getRecords()) {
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
        return sluiceGates;
    }
}
