/*
 * Validates, saves and queries dam records, using the getById, saveOrUpdate, removeByIds, page and
 * list methods inherited from MyBatis-Plus ServiceImpl over DamMapper. addOrUpdate runs its checks
 * in a fixed order: required fields, then code uniqueness, then unchanged code on update. It then
 * fills a blank river name from RiversMapper, saves the entity and afterwards writes a GIS line
 * built from the coordinate string. getAllByPage and list share one condition builder, so a filter
 * added there applies to both.
 */
package com.valdanix.yingde.basic.service.site.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.request.site.DamRequestDto;
import com.valdanix.yingde.basic.api.dto.response.site.DamDto;
import com.valdanix.yingde.basic.dao.entity.site.Dam;
import com.valdanix.yingde.basic.dao.entity.site.Rivers;
import com.valdanix.yingde.basic.dao.mapper.site.DamMapper;
import com.valdanix.yingde.basic.dao.mapper.site.RiversMapper;
import com.valdanix.yingde.basic.service.site.YdDamService;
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
* 大坝 服务实现类
* </p>
*
*/
@Slf4j
@Service
public class YdDamServiceImpl extends ServiceImpl<DamMapper, Dam> implements YdDamService {

	/**
	 * Serves the custom checkFor uniqueness query and the updateGisLine call.
	 */
	@Resource
	private DamMapper damMapper;
	/**
	 * Consulted only when the incoming river name is blank, to fill it from riversId.
	 */
	@Resource
	private RiversMapper riversMapper;

	/**
	 * 新增或修改一个
	 *
	 * @param detail 详情.
	 * @return 操作结果.
	 */
	@Override
	public Result<Dam> addOrUpdate(DamDto detail) {
		// 不能为空检查
		notEmptyCheck(detail);
		// 唯一性检查
		uniquenessCheck(detail);
		// 不可改变性检查
		unchangeableCheck(detail);
		// 设置为持久化对象
		Dam dam = new Dam().copyProperties(detail);
		// 设置所属河湖名称
		if (StrUtil.isBlank(dam.getRiversName())){
			// notEmptyCheck has already required riversId to be non-null, so this lookup misses
			// only when no river has that id.
			Rivers rivers = riversMapper.selectById(dam.getRiversId());
			if (rivers == null) {
				throw new UnifiedException("所属河湖不存在!");
			}
			// Reached only for a blank name; a non-blank riversName sent by the caller is stored
			// as given.
			dam.setRiversName(rivers.getName());
		}
		// 保存或更新
		saveOrUpdate(dam);
		// 根据经纬度生成空间线并更新
		String location = CoordinatesSpaceUtils.generateSpatialCoordinateLineParameters(detail.getLongLatIdentify());
		// The GIS update uses dam.getId() after saveOrUpdate, so it must come second; a blank
		// location skips it and leaves any stored line as it was.
		if (StrUtil.isNotBlank(location)) {
			damMapper.updateGisLine(dam.getId(), location);
		}
		 // The saved entity is returned, not a DamDto.
		 return Result.success(dam);
	}

	/**
	 * 根据ID查询详情
	 *
	 * @param id id.
	 * @return 操作结果.
	 */
	@Override
	public Result<DamDto> detail(Integer id) {
		//  id的合法性
		if (id <= 0) {
			// The id is unboxed here, so a null id throws NullPointerException before this check
			// can reject it.
			throw new UnifiedException(ExceptionEnum.ILLEGALITY_PARAMETER);
		}
		// 获取持久化对象
		Dam dam = getById(id);
		// An unknown id makes getById return null, which is rejected like a non-positive id.
		if (dam == null) {
			throw new UnifiedException(ExceptionEnum.ILLEGALITY_PARAMETER);
		}
		// 转化为要返回的对象
		DamDto dto = new DamDto();
		// Spring copies properties matched by name and type; DamDto fields with no match keep
		// their defaults.
		BeanUtils.copyProperties(dam, dto);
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
			// One bad id rejects the whole batch before anything is removed, e.g. [3, 0] deletes
			// nothing.
			throw new UnifiedException(ExceptionEnum.ERROR_PARAMETER);
		}
		// The boolean from removeByIds is ignored, so the same success message is returned whether
		// or not rows were removed.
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
	public Result<IPage<Dam>> getAllByPage(DamRequestDto requestDto) {
		// current and size come straight from the request; e.g. current 2 with size 10 asks for
		// the second page of ten dams.
		IPage<Dam> page = new Page<>(requestDto.getCurrent(), requestDto.getSize());
		return Result.success(page(page, wrapper(requestDto)));
	}

	/**
	 * 查询所有
	 *
	 * @param requestDto 请求参数.
	 * @return 操作结果.
	 */
	@Override
	public Result<List<Dam>> list(DamRequestDto requestDto) {
		// Uses the same conditions as getAllByPage but with no paging, returning every matching
		// dam.
		return Result.success(list(wrapper(requestDto)));
	}

	/**
	 * 拼接查询条件
	 * @param requestDto 请求参数.
	 * @return 条件查询构造器.
	 */
	private LambdaQueryWrapper<Dam> wrapper(DamRequestDto requestDto) {
		// The shared request conditions come from ServiceImplUtils; only the river filter is added
		// here.
		LambdaQueryWrapper<Dam> wrapper = new ServiceImplUtils<Dam>().wrapper(requestDto);
		if (requestDto.getRiversId() != null) {
			// A null riversId adds no condition, so dams of every river match.
			wrapper.eq(Dam::getRiversId, requestDto.getRiversId());
		}
		return wrapper;
	}

	/**
	 * 不可改变性检查
	 * @param detail 待新增或修改dto.
	 */
	private void unchangeableCheck(DamDto detail) {
		// 新增直接返回
		if (detail.getId() == null) {
			// A null id means an insert, where there is no stored code to compare.
			return;
		}
		// 修改，获取持久化对象与待新增或修改dto对比，不一致报错
		Dam dam = getById(detail.getId());
		// An id with no stored row passes, as does an equal code; Objects.equals treats two null
		// codes as equal.
		if (dam == null || Objects.equals(dam.getCode(),detail.getCode())) {
			return;
		}
		throw new UnifiedException("编码不允许修改!");
	}

	/**
	 * 唯一性检查
	 * @param detail 待新增或修改dto.
	 */
	private void uniquenessCheck(DamDto detail) {
		// 编码唯一性检查
		if (CollectionUtils.isNotEmpty(damMapper.checkFor("code", detail.getCode(),detail.getId()))) {
			// Runs before unchangeableCheck here, so a duplicate code is reported before a changed
			// code.
			throw new UnifiedException("编码重复!");
		}
	}

	/**
	 * 不能未空字段检查
	 * @param detail 待新增或修改dto.
	 */
	private void notEmptyCheck(DamDto detail) {
		// 编码不能为空
		ServiceImplUtils.check(detail.getCode(),"true");
		// Required even when riversName is filled in, and it makes the river lookup in addOrUpdate
		// receive a non-null id.
		if (detail.getRiversId() == null) {
			throw new UnifiedException("所属河湖为空!");
		}
	}
}
