/*
 * Declares the administrative-area operations on top of the generic MyBatis-Plus service. They
 * cover building a child tree under a parent id, paged search, saving from an add request, loading
 * detail, batch deletion by ids, and listing by comma-separated levels.
 */
package com.valdanix.yingde.basic.service.administrativedivision;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.request.area.AreaAddRequest;
import com.valdanix.yingde.basic.api.dto.request.area.AreaSearch;
import com.valdanix.yingde.basic.api.dto.response.AreaDTO;
import com.valdanix.yingde.basic.dao.entity.administrativedivision.Area;

import java.util.List;

public interface AreaService extends IService<Area> {

    List<AreaDTO> tree(Integer parentId);

    IPage<AreaDTO> getAreaPage(AreaSearch areaSearch);

    Boolean saveOrModify(AreaAddRequest request);

    AreaDTO getDetail(Integer id);

    Boolean deleteId(List<Integer> ids);

    List<AreaDTO> listArea(String areaLevel);
}
