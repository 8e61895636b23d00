/*
 * Adds two reads to the inherited CRUD: a detail DTO by point code, and a paged DTO query filtered
 * by keyword and type.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.LqSluiceGateDetailDTO;
import com.valdanix.yingde.basic.dao.entity.LqSluiceGate;

/**
 * Service over LqSluiceGate rows.
 */
public interface LqSluiceGateService extends IService<LqSluiceGate> {

    LqSluiceGateDetailDTO detail(String pointCode);

    Page<LqSluiceGateDetailDTO> pageQuery(Page page, String keyword, String type);
}
