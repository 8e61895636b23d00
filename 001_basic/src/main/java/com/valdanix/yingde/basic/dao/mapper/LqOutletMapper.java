/*
 * Outlet queries that share one filter set of keyword, type and outflowForm. There is one paged
 * detail query and two unpaged exports, each export with its own row DTO, so a new filter has to
 * be added to all three signatures.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.response.LqOutletDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.LqOutletDetailExportDTO;
import com.valdanix.yingde.basic.api.dto.response.LqOutletDetailManageExportDTO;
import com.valdanix.yingde.basic.dao.entity.LqOutlet;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper of LqOutlet.
 */
public interface LqOutletMapper extends BaseMapper<LqOutlet> {

    /**
     * Returns a Page of LqOutletDetailDTO instead of entity rows, and the Page argument supplies
     * the page number and size.
     */
    Page<LqOutletDetailDTO> pageQuery(Page page, @Param("keyword") String keyword, @Param("type") String type, @Param("outflowForm") String outflowForm);

    /**
     * Unpaged and produces management-export rows, so every matching outlet is loaded at once.
     */
    List<LqOutletDetailManageExportDTO> manageExport(@Param("keyword") String keyword, @Param("type") String type, @Param("outflowForm") String outflowForm);

    List<LqOutletDetailExportDTO> export(@Param("keyword") String keyword, @Param("type") String type, @Param("outflowForm") String outflowForm);
}
