/*
 * Adds outlet reads and one write to the inherited CRUD. Detail and paged query return DTOs
 * directly, while the save returns a Result. The two Workbook exports take the same keyword, type
 * and outflow-form filters as the paged query.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.LqOutletDetailDTO;
import com.valdanix.yingde.basic.dao.entity.LqOutlet;
import com.valdanix.yingde.common.api.Result;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * Service over LqOutlet rows.
 */
public interface LqOutletService extends IService<LqOutlet> {

    LqOutletDetailDTO detail(String pointCode);

    Page<LqOutletDetailDTO> pageQuery(Page page, String keyword, String type, String outflowForm);

    Workbook manageExport(String keyword, String type, String outflowForm);

    Workbook export(String keyword, String type, String outflowForm);

    /**
     * Takes the entity itself rather than a DTO.
     */
    Result saveOrUpdateOutlet(LqOutlet req);
}
