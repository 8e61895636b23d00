/*
 * Adds two reads to the inherited CRUD: a detail DTO by point code, and a paged DTO query filtered
 * by keyword, type and category.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.LqValveDetailDTO;
import com.valdanix.yingde.basic.dao.entity.LqValve;

/**
 * Service over LqValve rows.
 */
public interface LqValveService extends IService<LqValve> {

    LqValveDetailDTO detail(String pointCode);

    Page<LqValveDetailDTO> pageQuery(Page page, String keyword, String type, String category);
}
