/*
 * Mapper for LqValve with a paged detail query that takes three filters: keyword, type and
 * category.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.response.LqValveDetailDTO;
import com.valdanix.yingde.basic.dao.entity.LqValve;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper of LqValve.
 */
public interface LqValveMapper extends BaseMapper<LqValve> {

    /**
     * Returns LqValveDetailDTO rows.
     */
    Page<LqValveDetailDTO> pageQuery(Page page, @Param("keyword") String keyword, @Param("type") String type, @Param("category") String category);
}
