/*
 * Mapper for districts, adding a GIS id update and a task record report.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.api.dto.response.DistrictTaskRecord;
import com.valdanix.yingde.basic.dao.entity.HsDistrict;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 区域 Mapper 接口
 * </p>
 *
 */
public interface HsDistrictMapper extends BaseMapper<HsDistrict> {


    /**
     * Takes only the district id and returns nothing.
     */
    void updateGisId(@Param("id") Integer id);

    /**
     * keyWord, startTime and endTime are all passed as Strings, so the statement is what
     * interprets the time format.
     */
    List<DistrictTaskRecord> getDistrictTaskRecord(@Param("keyWord") String keyWord, @Param("startTime") String startTime,
                                                   @Param("endTime") String endTime);
}
