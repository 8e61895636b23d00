/*
 * Weighbridge records are queried between two Long bounds, ss and ee, and filtered by carCode.
 * They are offered as a page, a list and a count list, plus two Excel variants.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.GzWeighbridgeRealData;
import com.valdanix.yingde.common.api.Result;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

/**
 * Service over GzWeighbridgeRealData rows.
 */
public interface GzWeighbridgeRealDataService extends IService<GzWeighbridgeRealData> {

    /**
     * Paged query, where the Page argument sets the page number and size.
     */
    Result pageQuery(Page page, Long ss, Long ee, String carCode);

    Result listQuery(Long ss, Long ee, String carCode);

    Result countListQuery(Long ss, Long ee, String carCode);

    /**
     * Takes the HttpServletResponse and declares IOException, so it must be called with the live
     * response of a web request.
     */
    Result excelImport(Long ss, Long ee, String carCode, HttpServletResponse response) throws IOException;

    /**
     * Count variant of excelImport with the same parameters and IOException contract.
     */
    Result excelCountImport(Long ss, Long ee, String carCode, HttpServletResponse response) throws IOException;
}
