/*
 * Mapper for LqReceivingWaterBody with a paged query that returns the entity rows themselves.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.dao.entity.LqReceivingWaterBody;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper of LqReceivingWaterBody.
 */
public interface LqReceivingWaterBodyMapper extends BaseMapper<LqReceivingWaterBody> {

    /**
     * The parameter order is type first, then keyword, which is the reverse of the other Lq
     * mappers.
     */
    Page<LqReceivingWaterBody> pageQuery(Page page, @Param("type") String type, @Param("keyword") String keyword);
}
