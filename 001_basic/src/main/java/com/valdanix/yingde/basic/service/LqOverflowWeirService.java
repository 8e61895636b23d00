/*
 * Adds two reads to the inherited CRUD: a detail DTO looked up by point code, and a paged DTO
 * query filtered by keyword and type.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.LqOverflowWeirDetailDTO;
import com.valdanix.yingde.basic.dao.entity.LqOverflowWeir;

/**
 * Service over LqOverflowWeir rows.
 */
public interface LqOverflowWeirService extends IService<LqOverflowWeir> {

    LqOverflowWeirDetailDTO detail(String pointCode);

    Page<LqOverflowWeirDetailDTO> pageQuery(Page page, String keyword, String type);
}
