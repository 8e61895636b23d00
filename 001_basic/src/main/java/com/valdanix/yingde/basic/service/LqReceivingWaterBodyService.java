/*
 * Adds receiving-water-body writes and reads to the inherited CRUD. Add and update both take
 * LqReceivingWaterBodyAddDTO and, like delete by an id list, report a Boolean. Reads return a
 * detail DTO by point code or by code.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.request.LqReceivingWaterBodyAddDTO;
import com.valdanix.yingde.basic.api.dto.response.LqReceivingWaterBodyDetailDTO;
import com.valdanix.yingde.basic.dao.entity.LqReceivingWaterBody;

import java.util.List;

/**
 * Service over LqReceivingWaterBody rows.
 */
public interface LqReceivingWaterBodyService extends IService<LqReceivingWaterBody> {

    LqReceivingWaterBodyDetailDTO detail(String pointCode);

    Boolean add(LqReceivingWaterBodyAddDTO req);

    Boolean update(LqReceivingWaterBodyAddDTO req);

    Boolean delete(List<Integer> ids);

    /**
     * Unlike the detail methods, the page holds entity rows. Its filter order is type, then
     * keyword.
     */
    Page<LqReceivingWaterBody> pageQuery(Page page, String type, String keyword);

    LqReceivingWaterBodyDetailDTO detailByCode(String code);
}
