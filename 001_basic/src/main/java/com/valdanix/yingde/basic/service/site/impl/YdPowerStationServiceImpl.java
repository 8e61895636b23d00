/*
 * Validates, saves and queries hydropower station records through the CRUD methods that
 * MyBatis-Plus ServiceImpl provides over PowerStationMapper. addOrUpdate requires a code, a name
 * and an address, then rejects a changed code on update, then rejects a duplicate code or name.
 * After that it fills a blank township-street name from AreaMapper, saves the station and writes a
 * GIS point from lon and lat keyed by the station code. getAllByPage and list share one condition
 * builder, which can filter by township-street.
 */
package com.valdanix.yingde.basic.service.site.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.request.site.PowerStationRequestDto;
import com.valdanix.yingde.basic.api.dto.response.site.PowerStationDto;
import com.valdanix.yingde.basic.dao.entity.administrativedivision.Area;
import com.valdanix.yingde.basic.dao.entity.site.PowerStation;
import com.valdanix.yingde.basic.dao.mapper.administrativedivision.AreaMapper;
import com.valdanix.yingde.basic.dao.mapper.site.PowerStationMapper;
import com.valdanix.yingde.basic.service.site.YdPowerStationService;
import com.valdanix.yingde.basic.util.CoordinatesSpaceUtils;
import com.valdanix.yingde.basic.util.ServiceImplUtils;
import com.valdanix.yingde.common.api.Result;
import com.valdanix.yingde.common.exception.ExceptionEnum;
import com.valdanix.yingde.common.exception.UnifiedException;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
* <p>
* 水电站 服务实现类
* </p>
*
*/
@Slf4j
@Service
public class YdPowerStationServiceImpl extends ServiceImpl<PowerStationMapper, PowerStation> implements YdPowerStationService {
	/**
	 * Serves the checkFor uniqueness queries on code and name and the updateGisPoint call.
	 */
	@Resource
	private PowerStationMapper powerStationMapper;
	/**
	 * Resolves the township-street name from its id when the caller leaves the name blank.
	 */
	@Resource
	private AreaMapper areaMapper;

	/**
	 * 新增或修改一个
	 *
	 * @param detail 详情.
	 * @return 操作结果.
	 */
	@Override
	public Result<PowerStation> addOrUpdate(PowerStationDto detail) {
		// 不能为空检查
		notEmptyCheck(detail);
		// 不可改变性检查
		unchangeableCheck(detail);
		// 唯一性检查
		uniquenessCheck(detail);
		// 设置为持久化对象
		PowerStation powerStation = new PowerStation().copyProperties(detail);
		// 所属乡镇街道名称为空时，根据乡镇街道id设置
		if (StrUtil.isBlank(powerStation.getTownshipStreetsName())&&powerStation.getTownshipStreetsId()!=null){
			// A null townshipStreetsId skips this lookup and the name stays blank; an id with no
			// area makes selectById return null, so the next line throws NullPointerException.
			Area area = areaMapper.selectById(powerStation.getTownshipStreetsId());
			powerStation.setTownshipStreetsName(area.getAreaName());
		}
		// 保存或更新
		saveOrUpdate(powerStation);
		// 根据经纬度生成空间点并更新
		powerStationMapper.updateGisPoint(detail.getCode(), CoordinatesSpaceUtils.generateSpatialCoordinatePointParameters(powerStation.getLon(),powerStation.getLat()));
		// The GIS point was written by detail.getCode() rather than by id, which unchangeableCheck
		// keeps stable on update; unlike the dam and dike services, it is written even when no
		// location string is checked for blankness.
		return Result.success(powerStation);
	}

	/**
	 * 根据ID查询详情
	 *
	 * @param id id.
	 * @return 操作结果.
	 */
	@Override
	public Result<PowerStationDto> detail(Integer id) {
		//  id的合法性
		if (id <= 0) {
			// The id is unboxed for this comparison, so a null id throws NullPointerException
			// first.
			throw new UnifiedException(ExceptionEnum.ILLEGALITY_PARAMETER);
		}
		// 获取持久化对象
		PowerStation powerStation = getById(id);
		// A missing station is rejected like a non-positive id.
		if (powerStation == null) {
			throw new UnifiedException(ExceptionEnum.ILLEGALITY_PARAMETER);
		}
		// 转化为要返回的对象
		PowerStationDto dto = new PowerStationDto();
		// Spring copies only properties matched by name and type; other dto fields keep their
		// defaults.
		BeanUtils.copyProperties(powerStation, dto);
		return Result.success(dto);
	}

	/**
	 * 根据ID们删除
	 *
	 * @param ids ids.
	 * @return 操作结果.
	 */
	@Override
	public Result<?> deleteByIds(List<Integer> ids) {
		// id的合法性
		if (ids.stream().anyMatch(i -> i == null || i <= 0)) {
			// All ids are checked before any delete, so e.g. [7, -1] removes nothing.
			throw new UnifiedException(ExceptionEnum.ERROR_PARAMETER);
		}
		// The boolean from removeByIds is discarded, so the success message does not confirm that
		// rows were removed.
		removeByIds(ids);
		return Result.success(ExceptionEnum.DELETE_SUCCESS.getMessage());
	}

	/**
	 * 分页查询
	 *
	 * @param requestDto 请求参数.
	 * @return 操作结果.
	 */
	@Override
	public Result<IPage<PowerStation>> getAllByPage(PowerStationRequestDto requestDto) {
		// current and size are passed through unchanged, e.g. current 3 with size 10 requests
		// stations 21 to 30 in query order.
		IPage<PowerStation> page = new Page<>(requestDto.getCurrent(), requestDto.getSize());
		return Result.success(page(page, wrapper(requestDto)));
	}

	/**
	 * 查询所有
	 *
	 * @param requestDto 请求参数.
	 * @return 操作结果.
	 */
	@Override
	public Result<List<PowerStation>> list(PowerStationRequestDto requestDto) {
		// The same filter as the paged query, returning every matching station without paging.
		return Result.success(list(wrapper(requestDto)));
	}

	/**
	 * 拼接查询条件
	 *
	 * @param requestDto 请求参数.
	 * @return 条件查询构造器.
	 */
	private LambdaQueryWrapper<PowerStation> wrapper(PowerStationRequestDto requestDto) {
		// Common conditions come from ServiceImplUtils; the township-street filter is the only one
		// added here.
		LambdaQueryWrapper<PowerStation> wrapper = new ServiceImplUtils<PowerStation>().wrapper(requestDto);
		if (requestDto.getTownshipStreetsId() != null) {
			// A null townshipStreetsId adds no condition, so stations of every township-street
			// match.
			wrapper.eq(PowerStation::getTownshipStreetsId, requestDto.getTownshipStreetsId());
		}
		return wrapper;
	}

	/**
	 * 不可改变性检查
	 *
	 * @param detail 待新增或修改dto.
	 */
	private void unchangeableCheck(PowerStationDto detail) {
		// 新增直接返回
		if (detail.getId() == null) {
			// A null id is an insert, which has no stored code to compare against.
			return;
		}
		// 修改，获取持久化对象与待新增或修改dto对比，不一致报错
		PowerStation powerStation = getById(detail.getId());
		// An id with no stored row passes, as does an equal code; Objects.equals treats two nulls
		// as equal.
		if (powerStation == null || Objects.equals(powerStation.getCode(), detail.getCode())) {
			return;
		}
		throw new UnifiedException("编码不允许修改!");
	}

	/**
	 * 唯一性检查
	 *
	 * @param detail 待新增或修改dto.
	 */
	private void uniquenessCheck(PowerStationDto detail) {
		// 编码唯一性检查
		if (CollectionUtils.isNotEmpty(powerStationMapper.checkFor("code", detail.getCode(), detail.getId()))) {
			// Code is checked before name, so when both collide only the code error is reported.
			throw new UnifiedException("编码重复!");
		}
		// 名称唯一性检查
		if (CollectionUtils.isNotEmpty(powerStationMapper.checkFor("name", detail.getName(), detail.getId()))) {
			// Names must be unique here too, unlike the dam and dike services, which check only
			// the code.
			throw new UnifiedException("名称重复!");
		}
	}

	/**
	 * 不能未空字段检查
	 *
	 * @param detail 待新增或修改dto.
	 */
	private void notEmptyCheck(PowerStationDto detail) {
		// 编码和名称不能为空
		ServiceImplUtils.check(detail.getCode(), detail.getName());
		if (StrUtil.isBlank(detail.getAddress())) {
			// The address is required on every save, while lon and lat are not checked here before
			// the point is built.
			throw new UnifiedException("地址为空!");
		}
	}
}
