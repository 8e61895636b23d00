/*
 * Water-point level station queries that take caller-built conditions, in a paged form and a list
 * form.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.response.WaterLevelDetailDTO;
import com.valdanix.yingde.basic.dao.entity.WaterPointLevelStation;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper of WaterPointLevelStation.
 */
public interface WaterPointLevelStationMapper extends BaseMapper<WaterPointLevelStation> {

    /**
     * The wrapper is typed on WaterLevelDetailDTO rather than on the entity, so the conditions are
     * written against the DTO's query shape. It is bound under Constants.WRAPPER, and the Page
     * argument gives the page number and size.
     */
    IPage<WaterLevelDetailDTO> getPage(Page page, @Param(Constants.WRAPPER) Wrapper<WaterLevelDetailDTO> wrapper);

    /**
     * Same conditions without paging.
     */
    List<WaterLevelDetailDTO> getList(@Param(Constants.WRAPPER) Wrapper<WaterLevelDetailDTO> wrapper);
}
