package com.valdanix.yingde.basic.service.site;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.yingde.basic.api.dto.request.site.PowerStationRequestDto;
import com.valdanix.yingde.basic.api.dto.response.site.PowerStationDto;
import com.valdanix.yingde.basic.dao.entity.site.PowerStation;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

/**
 * Hydropower station service. addOrUpdate returns the persisted entity and detail returns a DTO
 * copy. getAllByPage and list take the same PowerStationRequestDto, so their filters match.
 */
public interface YdPowerStationService {

	/**
	 * 新增或修改一个
	 * @param detail 详情.
	 * @return 操作结果.
	 */
	Result<PowerStation> addOrUpdate(PowerStationDto detail);

	/**
	 * 根据ID查询详情
	 * @param id id.
	 * @return 操作结果.
	 */
	Result<PowerStationDto> detail(Integer id);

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
	Result<IPage<PowerStation>> getAllByPage(PowerStationRequestDto requestDto);

	/**
	 * 查询所有
	 * @param requestDto 请求参数.
	 * @return 操作结果.
	 */
	Result<List<PowerStation>> list(PowerStationRequestDto requestDto);

}
