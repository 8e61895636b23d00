package com.valdanix.yingde.basic.service.site;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.yingde.basic.api.dto.request.site.ReservoirRequestDto;
import com.valdanix.yingde.basic.api.dto.response.site.ReservoirDto;
import com.valdanix.yingde.basic.dao.entity.site.Reservoir;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

/**
 * Reservoir service. addOrUpdate returns the entity and detail returns a ReservoirDto. deleteByIds
 * works on a list of ids. Paged and full queries share ReservoirRequestDto.
 */
public interface YdReservoirService {

	/**
	 * 新增或修改一个
	 * @param detail 详情.
	 * @return 操作结果.
	 */
	Result<Reservoir> addOrUpdate(ReservoirDto detail);

	/**
	 * 根据ID查询详情
	 * @param id id.
	 * @return 操作结果.
	 */
	Result<ReservoirDto> detail(Integer id);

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
	Result<IPage<Reservoir>> getAllByPage(ReservoirRequestDto requestDto);

	/**
	 * 查询所有
	 * @param requestDto 请求参数.
	 * @return 操作结果.
	 */
	Result<List<Reservoir>> list(ReservoirRequestDto requestDto);

}
