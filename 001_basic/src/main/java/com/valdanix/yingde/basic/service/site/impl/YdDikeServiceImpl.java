/*
 * Validates, saves and queries dike records on top of the CRUD methods that MyBatis-Plus
 * ServiceImpl provides over DikeMapper. addOrUpdate checks required fields, then rejects a changed
 * code on update, then rejects a duplicate code. Next it fills a blank river name from
 * RiversMapper, saves the dike and only then stores a GIS line derived from the coordinate string.
 * Paged and unpaged queries share one condition builder.
 */
package com.valdanix.yingde.basic.service.site.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.request.site.DikeRequestDto;
import com.valdanix.yingde.basic.api.dto.response.site.DikeDto;
import com.valdanix.yingde.basic.dao.entity.site.Dike;
import com.valdanix.yingde.basic.dao.entity.site.Rivers;
import com.valdanix.yingde.basic.dao.mapper.site.DikeMapper;
import com.valdanix.yingde.basic.dao.mapper.site.RiversMapper;
import com.valdanix.yingde.basic.service.site.YdDikeService;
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
* 堤防 服务实现类
* </p>
*
*/
@Slf4j
@Service
public class YdDikeServiceImpl extends ServiceImpl<DikeMapper, Dike> implements YdDikeService {
	/**
	 * Serves the custom checkFor query and the updateGisLine call.
	 */
	@Resource
	private DikeMapper dikeMapper;
	/**
	 * Used only to resolve the river name from riversId when the incoming name is blank.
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
	public Result<Dike> addOrUpdate(DikeDto detail) {
		// 不能为空检查
		notEmptyCheck(detail);
		// 不可改变性检查
		unchangeableCheck(detail);
		// 唯一性检查
		uniquenessCheck(detail);
		// 设置为持久化对象
		Dike dike = new Dike().copyProperties(detail);
		// 设置所属河湖名称
		if (StrUtil.isBlank(dike.getRiversName())) {
			// riversId is already known to be non-null from notEmptyCheck, so a miss means no
			// river has that id.
			Rivers rivers = riversMapper.selectById(dike.getRiversId());
			if (rivers == null) {
				throw new UnifiedException("所属河湖不存在!");
			}
			// Reached only for a blank name; a non-blank riversName from the caller is saved
			// unchanged.
			dike.setRiversName(rivers.getName());
		}
		// 保存或更新
		saveOrUpdate(dike);
		// 根据经纬度生成空间线并更新
		String location = CoordinatesSpaceUtils.generateSpatialCoordinateLineParameters(detail.getLongLatIdentify());
		// Runs after saveOrUpdate because it targets dike.getId(); a blank location leaves the
		// stored line alone.
		if (StrUtil.isNotBlank(location)) {
			dikeMapper.updateGisLine(dike.getId(), location);
		}
		// The saved Dike entity is returned, not a DikeDto.
		return Result.success(dike);
	}

	/**
	 * 根据ID查询详情
	 *
	 * @param id id.
	 * @return 操作结果.
	 */
	@Override
	public Result<DikeDto> detail(Integer id) {
		//  id的合法性
		if (id <= 0) {
			// Unboxing here means a null id ends in NullPointerException, not this exception.
			throw new UnifiedException(ExceptionEnum.ILLEGALITY_PARAMETER);
		}
		// 获取持久化对象
		Dike dike = getById(id);
		// If no dike has this id, the id is rejected like a non-positive one.
		if (dike == null) {
			throw new UnifiedException(ExceptionEnum.ILLEGALITY_PARAMETER);
		}
		// 转化为要返回的对象
		DikeDto dto = new DikeDto();
		// Only properties with matching names and types are copied; others stay at DikeDto
		// defaults.
		BeanUtils.copyProperties(dike, dto);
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
			// Validation covers the whole list first, so e.g. [5, null] removes neither record.
			throw new UnifiedException(ExceptionEnum.ERROR_PARAMETER);
		}
		// The result of removeByIds is not checked; ids with no record still produce the success
		// message.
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
	public Result<IPage<Dike>> getAllByPage(DikeRequestDto requestDto) {
		// Paging values are taken unchanged from the request, e.g. current 1 with size 20 gives
		// the first twenty dikes.
		IPage<Dike> page = new Page<>(requestDto.getCurrent(), requestDto.getSize());
		return Result.success(page(page, wrapper(requestDto)));
	}

	/**
	 * 查询所有
	 *
	 * @param requestDto 请求参数.
	 * @return 操作结果.
	 */
	@Override
	public Result<List<Dike>> list(DikeRequestDto requestDto) {
		// The same conditions as the paged query, but every matching dike is returned at once.
		return Result.success(list(wrapper(requestDto)));
	}

	/**
	 * 拼接查询条件
	 *
	 * @param requestDto 请求参数.
	 * @return 条件查询构造器.
	 */
	private LambdaQueryWrapper<Dike> wrapper(DikeRequestDto requestDto) {
		// General request conditions come from ServiceImplUtils; this method adds only the river
		// filter.
		LambdaQueryWrapper<Dike> wrapper = new ServiceImplUtils<Dike>().wrapper(requestDto);
		if (requestDto.getRiversId() != null) {
			// With riversId null no filter is added, and dikes on all rivers match.
			wrapper.eq(Dike::getRiversId, requestDto.getRiversId());
		}
		return wrapper;
	}

	/**
	 * 不可改变性检查
	 *
	 * @param detail 待新增或修改dto.
	 */
	private void unchangeableCheck(DikeDto detail) {
		// 新增直接返回
		if (detail.getId() == null) {
			// A null id marks an insert, which has no stored code to protect.
			return;
		}
		// 修改，获取持久化对象与待新增或修改dto对比，不一致报错
		Dike dike = getById(detail.getId());
		// An unknown id or an equal code passes; two null codes count as equal under
		// Objects.equals.
		if (dike == null || Objects.equals(dike.getCode(), detail.getCode())) {
			return;
		}
		throw new UnifiedException("编码不允许修改!");
	}

	/**
	 * 唯一性检查
	 *
	 * @param detail 待新增或修改dto.
	 */
	private void uniquenessCheck(DikeDto detail) {
		// 编码唯一性检查
		if (CollectionUtils.isNotEmpty(dikeMapper.checkFor("code", detail.getCode(), detail.getId()))) {
			// Called after unchangeableCheck in this class, so a changed code is reported before a
			// duplicate one.
			throw new UnifiedException("编码重复!");
		}
	}

	/**
	 * 不能未空字段检查
	 *
	 * @param detail 待新增或修改dto.
	 */
	private void notEmptyCheck(DikeDto detail) {
		// 编码不能为空
		ServiceImplUtils.check(detail.getCode(), "true");
		if (detail.getRiversId() == null) {
			// riversId is required even if a river name is supplied, and it gives the later river
			// lookup a non-null key.
			throw new UnifiedException("所属河湖为空!");
		}
	}
}
