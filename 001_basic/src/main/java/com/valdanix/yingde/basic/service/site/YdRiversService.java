package com.valdanix.yingde.basic.service.site;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.yingde.basic.api.dto.request.site.RiversRequestDto;
import com.valdanix.yingde.basic.api.dto.response.site.RiversDto;
import com.valdanix.yingde.basic.dao.entity.site.Rivers;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

/**
 * Rivers service. Upsert returns the Rivers entity and detail returns a RiversDto. Deletion takes
 * several ids at once. Paged and unpaged listing use one RiversRequestDto.
 */
public interface YdRiversService {

	/**
	 * 新增或修改一个
	 * @param detail 详情.
	 * @return 操作结果.
	 */
	Result<Rivers> addOrUpdate(RiversDto detail);

	/**
	 * 根据ID查询详情
	 * @param id id.
	 * @return 操作结果.
	 */
	Result<RiversDto> detail(Integer id);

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
	Result<IPage<Rivers>> getAllByPage(RiversRequestDto requestDto);

	/**
	 * 查询所有
	 * @param requestDto 请求参数.
	 * @return 操作结果.
	 */
	Result<List<Rivers>> list(RiversRequestDto requestDto);

}
