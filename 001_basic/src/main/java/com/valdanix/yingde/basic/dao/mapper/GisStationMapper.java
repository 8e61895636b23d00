/*
 * MyBatis-Plus mapper for gis_station rows, adding one update statement.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.GisStation;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * gis_station Mapper 接口
 * </p>
 *
 */
public interface GisStationMapper extends BaseMapper<GisStation> {

    /**
     * Binds code and loc by those names, and it returns no affected row count.
     */
    void updateGis(@Param("code") String code, @Param("loc") String loc);
}
