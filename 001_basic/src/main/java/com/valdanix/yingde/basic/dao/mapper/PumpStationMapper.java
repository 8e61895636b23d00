/*
 * Mapper for PumpStation with a paged query filtered by name and code.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.dao.entity.PumpStation;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper of PumpStation.
 */
public interface PumpStationMapper extends BaseMapper<PumpStation> {

    /**
     * Returns entity rows, bound as name and code.
     */
    Page<PumpStation> listByPage(Page page, @Param("name") String name, @Param("code") String code);
}
