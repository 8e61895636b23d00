/*
 * Adds several operations on top of the inherited CRUD: keyword-filtered list, page and Excel
 * export, a lookup by code, a combined save-or-update and a bulk delete by a list of ids.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.GzManholeCover;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * Service over GzManholeCover rows.
 */
public interface GzManholeCoverService extends IService<GzManholeCover> {

    Result getAllByList(String keyWord);

    /**
     * Uses the same keyword filter as getAllByList but returns a POI Workbook.
     */
    Workbook export(String keyWord);

    Result getAllByPage(Page page, String keyWord);

    Result detailByCode(String code);

    /**
     * One entry point handles both insert and update of a GzManholeCover.
     */
    Result saveOrUpdateManholeCover(GzManholeCover req);

    Result deleteByIds(List<Integer> ids);
}
