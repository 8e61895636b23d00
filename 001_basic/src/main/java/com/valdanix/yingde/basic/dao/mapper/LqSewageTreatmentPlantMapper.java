/*
 * Sewage treatment plant queries filtered by keyword, dealLevel and dealMethod, in a paged form
 * and an unpaged form. Both return LqSewageTreatmentPlantResDTO rows, so changing that DTO affects
 * both queries.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.response.LqSewageTreatmentPlantResDTO;
import com.valdanix.yingde.basic.dao.entity.LqSewageTreatmentPlant;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper of LqSewageTreatmentPlant.
 */
public interface LqSewageTreatmentPlantMapper extends BaseMapper<LqSewageTreatmentPlant> {

    Page<LqSewageTreatmentPlantResDTO> pageQuery(Page page, @Param("keyword") String keyword, @Param("dealLevel") String dealLevel, @Param("dealMethod") String dealMethod);

    /**
     * Unpaged twin of pageQuery with the same filters and row type.
     */
    List<LqSewageTreatmentPlantResDTO> listQuery(@Param("keyword") String keyword, @Param("dealLevel") String dealLevel, @Param("dealMethod") String dealMethod);
}
