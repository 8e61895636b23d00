package com.valdanix.yingde.basic.service.site;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.yingde.basic.api.dto.request.site.DamRequestDto;
import com.valdanix.yingde.basic.api.dto.response.site.DamDto;
import com.valdanix.yingde.basic.dao.entity.site.Dam;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

/**
 * Dam service. addOrUpdate returns the saved entity, while detail returns a DTO. deleteByIds takes
 * a batch of ids. The paged and unpaged queries take the same request filters.
 */
public interface YdDamService {

	/**
	 * 新增或修改一个
	 * @param detail 详情.
	 * @return 操作结果.
	 */
	Result<Dam> addOrUpdate(DamDto detail);

	/**
	 * 根据ID查询详情
	 * @param id id.
	 * @return 操作结果.
	 */
	Result<DamDto> detail(Integer id);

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
	Result<IPage<Dam>> getAllByPage(DamRequestDto requestDto);

	/**
	 * 查询所有
	 * @param requestDto 请求参数.
	 * @return 操作结果.
	 */
	Result<List<Dam>> list(DamRequestDto requestDto);

}
