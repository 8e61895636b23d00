/*
 * Adds to the inherited CRUD deletion by an id list, a paged query by name and code returned as a
 * typed Result of Page, and a detail by Integer id.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.PumpStation;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

/**
 * Service over PumpStation rows.
 */
public interface PumpStationService extends IService<PumpStation> {

    Result deleteByIds(List<Integer> ids);

    Result<Page<PumpStation>> listByPage(Page page, String name, String code);

    Result<PumpStation> detail(Integer id);
}
