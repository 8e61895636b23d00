/*
 * Adds sewage-plant writes, reads and an export to the inherited CRUD. Add and update take
 * LqSewageTreatmentPlantAddDTO and return a Result, while delete by an id list returns a Boolean.
 * The paged query, plain list and Workbook export share the keyword, deal-level and deal-method
 * filters.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.request.LqSewageTreatmentPlantAddDTO;
import com.valdanix.yingde.basic.api.dto.response.LqSewageTreatmentPlantDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.LqSewageTreatmentPlantResDTO;
import com.valdanix.yingde.basic.dao.entity.LqSewageTreatmentPlant;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * Service over LqSewageTreatmentPlant rows.
 */
public interface LqSewageTreatmentPlantService extends IService<LqSewageTreatmentPlant> {

    LqSewageTreatmentPlantDetailDTO detail(String pointCode);

    /**
     * Add and update share one DTO type and both return Result, unlike delete.
     */
    Result add(LqSewageTreatmentPlantAddDTO req);

    Result update(LqSewageTreatmentPlantAddDTO req);

    Boolean delete(List<Integer> ids);

    Page<LqSewageTreatmentPlantResDTO> pageQuery(Page page, String keyword, String dealLevel, String dealMethod);

    /**
     * Takes the same filters as pageQuery without a Page.
     */
    List<LqSewageTreatmentPlantResDTO> listQuery(String keyword, String dealLevel, String dealMethod);

    Workbook export(String keyword, String dealLevel, String dealMethod);
}
