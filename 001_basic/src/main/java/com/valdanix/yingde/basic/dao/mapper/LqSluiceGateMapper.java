/*
 * Mapper for LqSluiceGate that adds a paged detail query filtered by keyword and type.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.response.LqSluiceGateDetailDTO;
import com.valdanix.yingde.basic.dao.entity.LqSluiceGate;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper of LqSluiceGate.
 */
public interface LqSluiceGateMapper extends BaseMapper<LqSluiceGate> {

    /**
     * Returns LqSluiceGateDetailDTO rows rather than entities.
     */
    Page<LqSluiceGateDetailDTO> pageQuery(Page page, @Param("keyword") String keyword, @Param("type") String type);
}
