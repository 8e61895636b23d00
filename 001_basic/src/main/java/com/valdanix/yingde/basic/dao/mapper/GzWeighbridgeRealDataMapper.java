/*
 * Mapper for weighbridge truck records. Its three queries share the ss, ee and carCode filters and
 * return a page, a full list or count rows.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.response.GzWeighbridgeCountResDTO;
import com.valdanix.yingde.basic.api.dto.response.GzWeighbridgeRealDataResDTO;
import com.valdanix.yingde.basic.dao.entity.GzWeighbridgeRealData;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 广州智慧泥浆车数据记录表 Mapper 接口
 * </p>
 *
 */
public interface GzWeighbridgeRealDataMapper extends BaseMapper<GzWeighbridgeRealData> {


    /**
     * ss and ee are Long values bound by those names, and paging comes from the Page argument.
     */
    IPage<GzWeighbridgeRealDataResDTO> pageQuery(Page page, @Param("ss") Long ss,@Param("ee") Long ee,@Param("carCode") String carCode);

    /**
     * Same filters as pageQuery, without paging.
     */
    List<GzWeighbridgeRealDataResDTO> listQuery(@Param("ss") Long ss,@Param("ee") Long ee,@Param("carCode") String carCode);

    /**
     * Same filters again, returning count DTO rows instead of record rows.
     */
    List<GzWeighbridgeCountResDTO> countListQuery(@Param("ss") Long ss,@Param("ee") Long ee,@Param("carCode") String carCode);
}
