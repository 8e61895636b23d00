package com.valdanix.yingde.basic.service.site;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.yingde.basic.api.dto.request.site.DikeRequestDto;
import com.valdanix.yingde.basic.api.dto.response.site.DikeDto;
import com.valdanix.yingde.basic.dao.entity.site.Dike;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

/**
 * Dike service. Same contract as the dam service: upsert returns the entity, detail returns a DTO,
 * batch delete, and paged or full listing from one request DTO.
 */
public interface YdDikeService {

	/**
	 * 新增或修改一个
	 * @param detail 详情.
	 * @return 操作结果.
	 */
	Result<Dike> addOrUpdate(DikeDto detail);

	/**
	 * 根据ID查询详情
	 * @param id id.
	 * @return 操作结果.
	 */
	Result<DikeDto> detail(Integer id);

	/**
	 * 根据ID们删除
	 * @param ids ids.
	 * @return 操作结果.
	 */
	Result<?> deleteByIds(List<Integer> ids);

	/**
	 * 分页查询
	 * @param requestDto 请求参数.
	 * @return 操作结果.
	 */
	Result<IPage<Dike>> getAllByPage(DikeRequestDto requestDto);

	/**
	 * 查询所有
	 * @param requestDto 请求参数.
	 * @return 操作结果.
	 */
	Result<List<Dike>> list(DikeRequestDto requestDto);

}
