/*
 * Mapper for LqOverflowWeir that adds a paged detail query filtered by keyword and type.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.response.LqOverflowWeirDetailDTO;
import com.valdanix.yingde.basic.dao.entity.LqOverflowWeir;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper of LqOverflowWeir.
 */
public interface LqOverflowWeirMapper extends BaseMapper<LqOverflowWeir> {

    /**
     * Returns LqOverflowWeirDetailDTO rows instead of entities.
     */
    Page<LqOverflowWeirDetailDTO> pageQuery(Page page, @Param("keyword") String keyword, @Param("type") String type);
}
