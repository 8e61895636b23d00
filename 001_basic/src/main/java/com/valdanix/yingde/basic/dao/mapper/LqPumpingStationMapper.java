/*
 * Mapper for LqPumpingStation with a paged and an unpaged query. Both use the same keyword and
 * type filters and return the same detail DTO.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.response.LqPumpingStationDetailDTO;
import com.valdanix.yingde.basic.dao.entity.LqPumpingStation;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper of LqPumpingStation.
 */
public interface LqPumpingStationMapper extends BaseMapper<LqPumpingStation> {

    Page<LqPumpingStationDetailDTO> pageQuery(Page page, @Param("keyword") String keyword, @Param("type") String type);

    /**
     * Same filters and row type as pageQuery but unpaged, so it returns every match.
     */
    List<LqPumpingStationDetailDTO> listQuery(@Param("keyword") String keyword, @Param("type") String type);
}
