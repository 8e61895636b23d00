/*
 * Serves overflow-weir records that are linked to pipe-network points by point id. The detail
 * method resolves an undeleted point by code and merges its undeleted weir row with a copy of the
 * point. The page query decorates each record of a mapper-built page with its point detail. Both
 * methods share only the base weir mapper and the injected point mapper.
 */
package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.response.HsPointDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.LqOverflowWeirDetailDTO;
import com.valdanix.yingde.basic.dao.entity.LqOverflowWeir;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.dao.mapper.LqOverflowWeirMapper;
import com.valdanix.yingde.basic.dao.mapper.pipenetwork.PointMapper;
import com.valdanix.yingde.basic.service.LqOverflowWeirService;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 溢流堰信息表 服务实现类
 * </p>
 *
 */
@Service
public class LqOverflowWeirServiceImpl extends ServiceImpl<LqOverflowWeirMapper, LqOverflowWeir> implements LqOverflowWeirService {
    @Resource
    private PointMapper pointMapper;
    /**
     * Returns an empty DTO rather than null when no undeleted point has this code. selectOne fails
     * if several undeleted points or weirs match. A found point without an undeleted weir row gets
     * only its point detail.
     */
    @Override
    public LqOverflowWeirDetailDTO detail(String pointCode) {
        LqOverflowWeirDetailDTO res = new LqOverflowWeirDetailDTO();
        Point point = pointMapper.selectOne(new LambdaQueryWrapper<Point>()
                .eq(Point::getCode, pointCode)
                .eq(Point::getDeleted, 0));
        if (point != null) {
            LqOverflowWeir lqOverflowWeir = baseMapper.selectOne(new LambdaQueryWrapper<LqOverflowWeir>()
                    .eq(LqOverflowWeir::getPointId, point.getId())
                    .eq(LqOverflowWeir::getDeleted, 0));
            if (lqOverflowWeir != null) {
                // Spring BeanUtils copies properties by name, so weir fields with no same-named
                // DTO property are not carried over.
                BeanUtils.copyProperties(lqOverflowWeir, res);
            }

            // The point copy is attached after the weir copy, whether or not a weir row was found.
            HsPointDetailDTO pointDetailDTO = new HsPointDetailDTO();
            BeanUtils.copyProperties(point, pointDetailDTO);
            res.setHsPointDetailDTO(pointDetailDTO);
        }
        return res;
    }

    @Override
    public Page<LqOverflowWeirDetailDTO> pageQuery(Page page, String keyword, String type) {
        Page<LqOverflowWeirDetailDTO> overflowWeirs = baseMapper.pageQuery(page, keyword, type);
        // Records are changed in place inside the returned page, so the mapper's total and page
        // counts pass through untouched. Each record with a point id costs one selectById call,
        // and a missing point leaves the detail null.
        for (LqOverflowWeirDetailDTO p : overflowWeirs.getRecords()) {
            if (p.getPointId() != null) {
                Point point = pointMapper.selectById(p.getPointId());
                if (point != null) {
                    HsPointDetailDTO pointDetailDTO = new HsPointDetailDTO();
                    BeanUtils.copyProperties(point, pointDetailDTO);
                    p.setHsPointDetailDTO(pointDetailDTO);
                }
            }
        }
        return overflowWeirs;
    }
}
