/*
 * Declares road operations on top of the generic MyBatis-Plus service: paged and unpaged searches
 * driven by a RoadSearch, saving from an add request, and loading one road's detail. Results come
 * back as RoadDTO rather than as entity rows.
 */
package com.valdanix.yingde.basic.service.administrativedivision;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.request.road.RoadAddRequest;
import com.valdanix.yingde.basic.api.dto.request.road.RoadSearch;
import com.valdanix.yingde.basic.api.dto.response.RoadDTO;
import com.valdanix.yingde.basic.dao.entity.administrativedivision.Road;

import java.util.List;

public interface RoadService extends IService<Road> {

    IPage<RoadDTO> getRoadPage(RoadSearch search);

    Boolean saveOrModify(RoadAddRequest request);

    RoadDTO getDetail(Integer id);

    List<RoadDTO> listRoad(RoadSearch search);
}
