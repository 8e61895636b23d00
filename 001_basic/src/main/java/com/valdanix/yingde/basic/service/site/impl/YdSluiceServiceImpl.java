/*
 * Handles sluice records through the MyBatis-Plus ServiceImpl base. Before saveOrUpdate, a write
 * runs required-field checks, an unchanged-code check on update and code and name uniqueness
 * checks. Saving adds two steps. First, a blank river name is filled from the river row that
 * riversId points to. Second, after the save, a spatial point built from the longitude and
 * latitude is written to the row with the submitted code. Queries add an optional riversId match
 * to the shared ServiceImplUtils filters.
 */
package com.valdanix.yingde.basic.service.site.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.request.site.SluiceRequestDto;
import com.valdanix.yingde.basic.api.dto.response.site.SluiceDto;
import com.valdanix.yingde.basic.dao.entity.site.Rivers;
import com.valdanix.yingde.basic.dao.entity.site.Sluice;
import com.valdanix.yingde.basic.dao.mapper.site.RiversMapper;
import com.valdanix.yingde.basic.dao.mapper.site.SluiceMapper;
import com.valdanix.yingde.basic.service.site.YdSluiceService;
import com.valdanix.yingde.basic.util.CoordinatesSpaceUtils;
import com.valdanix.yingde.basic.util.ServiceImplUtils;
import com.valdanix.yingde.common.api.Result;
import com.valdanix.yingde.common.exception.ExceptionEnum;
import com.valdanix.yingde.common.exception.UnifiedException;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class YdSluiceServiceImpl extends ServiceImpl<SluiceMapper, Sluice> implements YdSluiceService {

    private static final Logger log = LoggerFactory.getLogger(YdSluiceServiceImpl.class);

    /**
     * sluiceMapper carries the checkFor and updateGisPoint statements. riversMapper is read only
     * to fill in the river name.
     */
    @Resource
    private SluiceMapper sluiceMapper;

    @Resource
    private RiversMapper riversMapper;

    @Override
    public Result<Sluice> addOrUpdate(SluiceDto detail) {
        // A failing check throws before the river lookup and both writes.
        notEmptyCheck(detail);
        unchangeableCheck(detail);
        uniquenessCheck(detail);

        Sluice sluice = new Sluice().copyProperties(detail);

        // 未传河湖名称时按河湖ID补全
        if (StrUtil.isBlank(sluice.getRiversName()) && sluice.getRiversId() != null) {
            Rivers rivers = riversMapper.selectById(sluice.getRiversId());
            // A riversId with no stored river aborts the save. A non-blank submitted river name is
            // kept as sent and is not compared with the id.
            if (rivers == null) {
                throw new UnifiedException("所属河湖不存在!");
            }
            sluice.setRiversName(rivers.getName());
        }

        // This runs after the river name is settled, so the saved row carries the name.
        saveOrUpdate(sluice);

        // The spatial point is written after the save by a separate statement keyed by code rather
        // than id. The immutability check keeps that code the same as the stored row's on update.
        sluiceMapper.updateGisPoint(detail.getCode(), CoordinatesSpaceUtils.generateSpatialCoordinatePointParameters(sluice.getLon(), sluice.getLat()));

        return Result.success(sluice);
    }

    @Override
    public Result<SluiceDto> detail(Integer id) {
        // Non-positive ids and ids with no stored row fail with the same ILLEGALITY_PARAMETER
        // error.
        if (id <= 0) {
            throw new UnifiedException(ExceptionEnum.ILLEGALITY_PARAMETER);
        }
        Sluice sluice = getById(id);
        if (sluice == null) {
            throw new UnifiedException(ExceptionEnum.ILLEGALITY_PARAMETER);
        }
        SluiceDto dto = new SluiceDto();
        BeanUtils.copyProperties(sluice, dto);
        return Result.success(dto);
    }

    @Override
    public Result<?> deleteByIds(List<Integer> ids) {
        // Unlike the river service, no referencing rows are checked. The only rule is that every
        // id must be non-null and positive.
        if (ids.stream().noneMatch(i -> i == null || i <= 0)) {
            removeByIds(ids);
            return Result.success(ExceptionEnum.DELETE_SUCCESS.getMessage());
        }
        throw new UnifiedException(ExceptionEnum.ERROR_PARAMETER);
    }

    @Override
    public Result<IPage<Sluice>> getAllByPage(SluiceRequestDto requestDto) {
        return Result.success(page(new Page<>(requestDto.getCurrent().intValue(), requestDto.getSize().intValue())
                , wrapper(requestDto)));
    }

    @Override
    public Result<List<Sluice>> list(SluiceRequestDto requestDto) {
        return Result.success(list(wrapper(requestDto)));
    }

    private LambdaQueryWrapper<Sluice> wrapper(SluiceRequestDto requestDto) {
        LambdaQueryWrapper<Sluice> wrapper = new ServiceImplUtils<Sluice>().wrapper(requestDto);

        // The filter is added on top of the shared ones, so both page and list narrow to one river
        // when riversId is given and ignore it when it is null.
        if (requestDto.getRiversId() != null) {
            wrapper.eq(Sluice::getRiversId, requestDto.getRiversId());
        }

        return wrapper;
    }

    /**
     * A request without an id skips this check. On update, only a code that differs from the
     * stored one is rejected, and a missing stored row passes.
     */
    private void unchangeableCheck(SluiceDto detail) {
        if (detail.getId() == null) {
            return;
        }

        Sluice sluice = getById(detail.getId());
        if (sluice == null || Objects.equals(sluice.getCode(), detail.getCode())) {
            return;
        }

        throw new UnifiedException("编码不允许修改!");
    }

    private void uniquenessCheck(SluiceDto detail) {
        // The current id goes with each lookup, and any non-empty result is a clash. Code is
        // tested before name.
        if (CollectionUtils.isNotEmpty(sluiceMapper.checkFor("code", detail.getCode(), detail.getId()))) {
            throw new UnifiedException("编码重复!");
        }
        if (CollectionUtils.isNotEmpty(sluiceMapper.checkFor("name", detail.getName(), detail.getId()))) {
            throw new UnifiedException("名称重复!");
        }
    }

    private void notEmptyCheck(SluiceDto detail) {
        ServiceImplUtils.check(detail.getCode(), detail.getName());
        // Address is tested only for null, not for blankness, so an empty string passes.
        if (detail.getAddress() == null) {
            throw new UnifiedException("地址为空!");
        }
    }

}
