/*
 * Serves receiving water bodies. Two detail methods build the same DTO, body fields plus linked
 * point details: one starts from a point code, the other from the body's own code and follows its
 * pointId. add and update copy a request DTO onto a new entity and write it; delete removes rows
 * by id; pageQuery hands its filters to the mapper. The write methods return true whenever the
 * mapper call returns without throwing.
 */
package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.request.LqReceivingWaterBodyAddDTO;
import com.valdanix.yingde.basic.api.dto.response.HsPointDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.LqReceivingWaterBodyDetailDTO;
import com.valdanix.yingde.basic.dao.entity.LqReceivingWaterBody;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.dao.mapper.LqReceivingWaterBodyMapper;
import com.valdanix.yingde.basic.dao.mapper.pipenetwork.PointMapper;
import com.valdanix.yingde.basic.service.LqReceivingWaterBodyService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * (LqReceivingWaterBody)表服务实现类
 *
 */
@Service
public class LqReceivingWaterBodyServiceImpl extends ServiceImpl<LqReceivingWaterBodyMapper, LqReceivingWaterBody> implements LqReceivingWaterBodyService {

    /**
     * Resolves the point linked to a water body, by point code in detail and by stored pointId in
     * detailByCode.
     */
    @Resource
    private PointMapper pointMapper;


    /**
     * Starts from a non-deleted point's code and then finds the non-deleted body linked to it. An
     * unknown code gives an empty DTO, not null.
     */
    @Override
    public LqReceivingWaterBodyDetailDTO detail(String pointCode) {
        LqReceivingWaterBodyDetailDTO res = new LqReceivingWaterBodyDetailDTO();
        Point point = pointMapper.selectOne(new LambdaQueryWrapper<Point>().eq(Point::getCode, pointCode).eq(Point::getDeleted, 0));
        if (point != null) {
            LqReceivingWaterBody lqReceivingWaterBody = baseMapper.selectOne(new LambdaQueryWrapper<LqReceivingWaterBody>().eq(LqReceivingWaterBody::getPointId, point.getId()).eq(LqReceivingWaterBody::getDeleted, 0));
            if (lqReceivingWaterBody != null) {
                BeanUtils.copyProperties(lqReceivingWaterBody, res);
            }
            HsPointDetailDTO pointDetailDTO = new HsPointDetailDTO();
            BeanUtils.copyProperties(point, pointDetailDTO);
            // Attached even when no body is linked to the point, so the result can carry only
            // point fields.
            res.setHsPointDetailDTO(pointDetailDTO);
        }
        return res;
    }

    /**
     * 添加
     *
     * @param req
     * @return
     */
    @Override
    public Boolean add(LqReceivingWaterBodyAddDTO req) {
        LqReceivingWaterBody lqReceivingWaterBody = new LqReceivingWaterBody();
        BeanUtils.copyProperties(req, lqReceivingWaterBody);
        // The inserted-row count is ignored; true is returned once the insert call returns.
        baseMapper.insert(lqReceivingWaterBody);
        return true;
    }

    /**
     * 更新
     *
     * @param req
     * @return
     */
    @Override
    public Boolean update(LqReceivingWaterBodyAddDTO req) {
        LqReceivingWaterBody lqReceivingWaterBody = new LqReceivingWaterBody();
        // The row to change is chosen by the id copied from the request.
        BeanUtils.copyProperties(req, lqReceivingWaterBody);

        baseMapper.updateById(lqReceivingWaterBody);
        return true;
    }

    /**
     * 批量删除
     *
     * @param ids
     * @return
     */
    @Override
    public Boolean delete(List<Integer> ids) {
        // The id list is passed straight to the batch delete.
        baseMapper.deleteBatchIds(ids);
        return true;
    }

    /**
     * 分页查询
     *
     * @param page
     * @param type    受纳水体类型
     * @param keyword
     * @return
     */
    @Override
    public Page<LqReceivingWaterBody> pageQuery(Page page, String type, String keyword) {
        // Type and keyword filtering lives in the mapper's query. The parameter order here is
        // type, then keyword.
        return baseMapper.pageQuery(page, type, keyword);
    }

    /**
     * @param code 受纳水体编码
     * @return
     */
    @Override
    public LqReceivingWaterBodyDetailDTO detailByCode(String code) {
        // An unknown or deleted code returns an empty DTO.
        LqReceivingWaterBodyDetailDTO res = new LqReceivingWaterBodyDetailDTO();
        LqReceivingWaterBody lqReceivingWaterBody = baseMapper.selectOne(new LambdaQueryWrapper<LqReceivingWaterBody>().eq(LqReceivingWaterBody::getCode, code).eq(LqReceivingWaterBody::getDeleted, 0));
        if (lqReceivingWaterBody != null) {
            BeanUtils.copyProperties(lqReceivingWaterBody, res);
            // The linked point is looked up only when pointId is set; if that point no longer
            // exists, no point detail is attached.
            if (lqReceivingWaterBody.getPointId() != null) {
                Point point = pointMapper.selectById(lqReceivingWaterBody.getPointId());
                if (point != null) {
                    HsPointDetailDTO pointDetailDTO = new HsPointDetailDTO();
                    BeanUtils.copyProperties(point, pointDetailDTO);
                    res.setHsPointDetailDTO(pointDetailDTO);
                }
            }
        }
        return res;
    }
}
