/*
 * Handles create, update, lookup, delete and query requests for reservoir records through the
 * MyBatis-Plus ServiceImpl base. A write runs three private checks before the DTO is copied onto
 * an entity and saved: required fields, then an unchanged code on update, then code and name
 * uniqueness. Lookups copy the entity back into a DTO. Paging and listing share the filters that
 * ServiceImplUtils builds from the request.
 */
package com.valdanix.yingde.basic.service.site.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.request.site.ReservoirRequestDto;
import com.valdanix.yingde.basic.api.dto.response.site.ReservoirDto;
import com.valdanix.yingde.basic.dao.entity.site.Reservoir;
import com.valdanix.yingde.basic.dao.mapper.site.ReservoirMapper;
import com.valdanix.yingde.basic.service.site.YdReservoirService;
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
public class YdReservoirServiceImpl extends ServiceImpl<ReservoirMapper, Reservoir> implements YdReservoirService {

    private static final Logger log = LoggerFactory.getLogger(YdReservoirServiceImpl.class);

    @Resource
    private ReservoirMapper reservoirMapper;

    @Override
    public Result<Reservoir> addOrUpdate(ReservoirDto detail) {
        // All three checks throw UnifiedException before anything is written, so a rejected
        // request leaves the table unchanged.
        notEmptyCheck(detail);
        unchangeableCheck(detail);
        uniquenessCheck(detail);
        Reservoir reservoir = new Reservoir().copyProperties(detail);
        // MyBatis-Plus inserts when the id is null or no row has that id, and otherwise updates
        // the row by id.
        saveOrUpdate(reservoir);
        return Result.success(reservoir);
    }

    @Override
    public Result<ReservoirDto> detail(Integer id) {
        // A non-positive id and an id with no stored row both end in the same ILLEGALITY_PARAMETER
        // error.
        if (id <= 0) {
            throw new UnifiedException(ExceptionEnum.ILLEGALITY_PARAMETER);
        }
        Reservoir reservoir = getById(id);
        if (reservoir == null) {
            throw new UnifiedException(ExceptionEnum.ILLEGALITY_PARAMETER);
        }
        ReservoirDto dto = new ReservoirDto();
        BeanUtils.copyProperties(reservoir, dto);
        return Result.success(dto);
    }

    @Override
    public Result<?> deleteByIds(List<Integer> ids) {
        // If any id is null or not positive, the whole batch is rejected with ERROR_PARAMETER and
        // nothing is removed. An empty list passes this test.
        if (ids.stream().noneMatch(i -> i == null || i <= 0)) {
            removeByIds(ids);
            return Result.success(ExceptionEnum.DELETE_SUCCESS.getMessage());
        }
        throw new UnifiedException(ExceptionEnum.ERROR_PARAMETER);
    }

    @Override
    public Result<IPage<Reservoir>> getAllByPage(ReservoirRequestDto requestDto) {
        IPage<Reservoir> page = page(new Page<>(requestDto.getCurrent().intValue(), requestDto.getSize().intValue())
                , wrapper(requestDto));

        // Only paged rows get longLatIdentify, built as lon then lat joined by a comma; for
        // example, lon 113.4 and lat 24.2 give "113.4,24.2". Rows missing either coordinate are
        // left as loaded.
        page.getRecords().stream().filter(x -> x.getLon() != null && x.getLat() != null)
                .forEach(x -> x.setLongLatIdentify(String.join(",", x.getLon().toString(), x.getLat().toString())));

        return Result.success(page);
    }

    @Override
    public Result<List<Reservoir>> list(ReservoirRequestDto requestDto) {
        // Uses the same filters as getAllByPage, but the rows are unpaged and get no combined
        // coordinate string.
        return Result.success(list(wrapper(requestDto)));
    }

    private LambdaQueryWrapper<Reservoir> wrapper(ReservoirRequestDto requestDto) {
        return new ServiceImplUtils<Reservoir>().wrapper(requestDto);
    }

    /**
     * Applies to updates of a stored row only. Objects.equals treats a stored null code and a
     * submitted null code as equal.
     */
    private void unchangeableCheck(ReservoirDto detail) {
        if (detail.getId() == null) {
            return;
        }

        Reservoir reservoir = getById(detail.getId());
        // If the stored row is missing, the check passes without error, and saveOrUpdate then
        // inserts the submitted data as a new row.
        if (reservoir == null || Objects.equals(reservoir.getCode(), detail.getCode())) {
            return;
        }

        throw new UnifiedException("编码不允许修改!");
    }

    private void uniquenessCheck(ReservoirDto detail) {
        // The current id is passed with each value, and is null on insert. Any non-empty result
        // counts as a clash. Code is tested before name, so a request that clashes on both reports
        // the code.
        if (CollectionUtils.isNotEmpty(reservoirMapper.checkFor("code", detail.getCode(), detail.getId()))) {
            throw new UnifiedException("编码重复!");
        }
        if (CollectionUtils.isNotEmpty(reservoirMapper.checkFor("name", detail.getName(), detail.getId()))) {
            throw new UnifiedException("名称重复!");
        }
    }

    private void notEmptyCheck(ReservoirDto detail) {
        // Only code and name are required for a reservoir.
        ServiceImplUtils.check(detail.getCode(), detail.getName());
    }
}
