package com.valdanix.yingde.basic.service.site;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.yingde.basic.api.dto.request.site.SluiceRequestDto;
import com.valdanix.yingde.basic.api.dto.response.site.SluiceDto;
import com.valdanix.yingde.basic.dao.entity.site.Sluice;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

/**
 * Sluice service. addOrUpdate returns the Sluice entity and detail returns a SluiceDto.
 * deleteByIds handles a batch. getAllByPage and list read the same SluiceRequestDto filters.
 */
public interface YdSluiceService {

	/**
	 * 新增或修改一个
	 * @param detail 详情.
	 * @return 操作结果.
	 */
	Result<Sluice> addOrUpdate(SluiceDto detail);

	/**
	 * 根据ID查询详情
	 * @param id id.
	 * @return 操作结果.
	 */
	Result<SluiceDto> detail(Integer id);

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
	Result<IPage<Sluice>> getAllByPage(SluiceRequestDto requestDto);

	/**
	 * 查询所有
	 * @param requestDto 请求参数.
	 * @return 操作结果.
	 */
	Result<List<Sluice>> list(SluiceRequestDto requestDto);

}
