/*
 * Mapper for HsWaterFlowStation rows with one paged query whose filter conditions come from a
 * Wrapper built by the caller.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.dao.entity.HsWaterFlowStation;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper of HsWaterFlowStation.
 */
public interface HsWaterFlowStationMapper extends BaseMapper<HsWaterFlowStation> {

    /**
     * The wrapper is bound under Constants.WRAPPER, the parameter name that MyBatis-Plus SQL uses
     * to splice in its conditions. The Page argument carries the page number and size.
     */
    IPage<HsWaterFlowStation> getPage(Page page, @Param(Constants.WRAPPER) Wrapper<HsWaterFlowStation> wrapper);
}
