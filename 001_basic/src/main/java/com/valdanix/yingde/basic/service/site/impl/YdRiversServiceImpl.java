/*
 * Handles river and lake records through the MyBatis-Plus ServiceImpl base. A write runs
 * required-field checks, an unchanged-code check on update and code and name uniqueness checks,
 * then calls saveOrUpdate. Before deleting, the service queries the sluice, dam and dike tables
 * through their own mappers for rows whose riversId is among the requested ids. If any such row
 * exists, the whole batch is refused. Paging and listing use only the shared ServiceImplUtils
 * filters and return rows as loaded.
 */
package com.valdanix.yingde.basic.service.site.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.request.site.RiversRequestDto;
import com.valdanix.yingde.basic.api.dto.response.site.RiversDto;
import com.valdanix.yingde.basic.dao.entity.site.Dam;
import com.valdanix.yingde.basic.dao.entity.site.Dike;
import com.valdanix.yingde.basic.dao.entity.site.Rivers;
import com.valdanix.yingde.basic.dao.entity.site.Sluice;
import com.valdanix.yingde.basic.dao.mapper.site.DamMapper;
import com.valdanix.yingde.basic.dao.mapper.site.DikeMapper;
import com.valdanix.yingde.basic.dao.mapper.site.RiversMapper;
import com.valdanix.yingde.basic.dao.mapper.site.SluiceMapper;
import com.valdanix.yingde.basic.service.site.YdRiversService;
import com.valdanix.yingde.basic.util.ServiceImplUtils;
import com.valdanix.yingde.common.api.Result;
import com.valdanix.yingde.common.exception.ExceptionEnum;
import com.valdanix.yingde.common.exception.UnifiedException;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class YdRiversServiceImpl extends ServiceImpl<RiversMapper, Rivers> implements YdRiversService {

    private static final Logger log = LoggerFactory.getLogger(YdRiversServiceImpl.class);

    /**
     * riversMapper serves the uniqueness lookups. The other three mappers are read only by
     * deleteByIds to find referencing rows.
     */
    @Resource
    private RiversMapper riversMapper;

    @Resource
    private SluiceMapper sluiceMapper;

    @Resource
    private DamMapper damMapper;

    @Resource
    private DikeMapper dikeMapper;

    @Override
    public Result<Rivers> addOrUpdate(RiversDto detail) {
        // Each check throws before the copy and save, so a rejected request writes nothing.
        notEmptyCheck(detail);
        unchangeableCheck(detail);
        uniquenessCheck(detail);

        Rivers rivers = new Rivers().copyProperties(detail);

        saveOrUpdate(rivers);
        return Result.success(rivers);
    }

    @Override
    public Result<RiversDto> detail(Integer id) {
        // Non-positive ids and ids with no stored row fail with the same ILLEGALITY_PARAMETER
        // error.
        if (id <= 0) {
            throw new UnifiedException(ExceptionEnum.ILLEGALITY_PARAMETER);
        }
        Rivers rivers = getById(id);
        if (rivers == null) {
            throw new UnifiedException(ExceptionEnum.ILLEGALITY_PARAMETER);
        }
        RiversDto dto = new RiversDto();
        BeanUtils.copyProperties(rivers, dto);
        return Result.success(dto);
    }

    @Override
    public Result<?> deleteByIds(List<Integer> ids) {
        // Every id must be non-null and positive before any reference query runs. Otherwise the
        // batch fails with ERROR_PARAMETER.
        if (ids.stream().noneMatch(i -> i == null || i <= 0)) {

            // 被水闸引用
            List<Sluice> sluices = sluiceMapper.selectList(new LambdaQueryWrapper<Sluice>().in(Sluice::getRiversId, ids));
            if (CollectionUtils.isNotEmpty(sluices)) {
                // The message lists every referencing sluice name joined by commas; for example,
                // sluices A and B give [A,B]. One referenced id blocks the deletion of every id in
                // the request.
                throw new UnifiedException("河湖已被水闸[" + sluices.stream().map(Sluice::getName).collect(Collectors.joining(",")) + "]使用,不允许删除!");
            }

            // 被水坝引用
            List<Dam> dams = damMapper.selectList(new LambdaQueryWrapper<Dam>().in(Dam::getRiversId, ids));
            if (CollectionUtils.isNotEmpty(dams)) {
                throw new UnifiedException("河湖已被水坝[" + dams.stream().map(Dam::getName).collect(Collectors.joining(",")) + "]使用,不允许删除!");
            }

            // 被堤防引用
            List<Dike> dikes = dikeMapper.selectList(new LambdaQueryWrapper<Dike>().in(Dike::getRiversId, ids));
            if (CollectionUtils.isNotEmpty(dikes)) {
                throw new UnifiedException("河湖已被堤防[" + dikes.stream().map(Dike::getName).collect(Collectors.joining(",")) + "]使用,不允许删除!");
            }

            // The code reaches this line only when no sluice, dam or dike points at any requested
            // id. The checks stop at the first referencing table, in the order sluice, dam, dike.
            removeByIds(ids);
            return Result.success(ExceptionEnum.DELETE_SUCCESS.getMessage());
        }
        throw new UnifiedException(ExceptionEnum.ERROR_PARAMETER);
    }

    @Override
    public Result<IPage<Rivers>> getAllByPage(RiversRequestDto requestDto) {
        // Unlike the reservoir service, paged rows get no combined longitude-latitude string.
        return Result.success(page(new Page<>(requestDto.getCurrent().intValue(), requestDto.getSize().intValue())
                , wrapper(requestDto)));
    }

    @Override
    public Result<List<Rivers>> list(RiversRequestDto requestDto) {
        return Result.success(list(wrapper(requestDto)));
    }

    private LambdaQueryWrapper<Rivers> wrapper(RiversRequestDto requestDto) {
        return new ServiceImplUtils<Rivers>().wrapper(requestDto);
    }

    /**
     * Updates of a stored row only. The submitted code must equal the stored one.
     */
    private void unchangeableCheck(RiversDto detail) {
        if (detail.getId() == null) {
            return;
        }

        Rivers rivers = getById(detail.getId());
        // A missing stored row passes, which leaves saveOrUpdate to insert the data.
        // Objects.equals treats two null codes as equal.
        if (rivers == null || Objects.equals(rivers.getCode(), detail.getCode())) {
            return;
        }

        throw new UnifiedException("编码不允许修改!");
    }

    private void uniquenessCheck(RiversDto detail) {
        // The id goes with each lookup, and any non-empty result is a clash. Code is checked
        // first, so a request that clashes on both code and name reports the code.
        if (CollectionUtils.isNotEmpty(riversMapper.checkFor("code", detail.getCode(), detail.getId()))) {
            throw new UnifiedException("编码重复!");
        }
        if (CollectionUtils.isNotEmpty(riversMapper.checkFor("name", detail.getName(), detail.getId()))) {
            throw new UnifiedException("名称重复!");
        }
    }

    private void notEmptyCheck(RiversDto detail) {
        ServiceImplUtils.check(detail.getCode(), detail.getName());
        // StrUtil.isBlank rejects a null, empty or whitespace-only start or end point. Length is
        // tested only for null, so zero passes. The checks run in order, and the first failure is
        // thrown.
        if (StrUtil.isBlank(detail.getStartPoint())) {
            throw new UnifiedException("起点为空!");
        }
        if (StrUtil.isBlank(detail.getEndPoint())) {
            throw new UnifiedException("终点为空!");
        }
        if (detail.getLength() == null) {
            throw new UnifiedException("长度为空!");
        }
    }

}
