/*
 * Mirrors PumpStationService for SewagePlant rows: deletion by an id list, a paged name-and-code
 * query inside a typed Result, and a detail by id.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.SewagePlant;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

/**
 * Service over SewagePlant rows.
 */
public interface SewagePlantService extends IService<SewagePlant> {

    Result deleteByIds(List<Integer> ids);

    Result<Page<SewagePlant>> listByPage(Page page, String name, String code);

    Result<SewagePlant> detail(Integer id);
}
