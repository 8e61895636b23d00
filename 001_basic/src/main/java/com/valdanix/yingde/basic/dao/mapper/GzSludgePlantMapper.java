/*
 * Mapper for sludge disposal plants, offering paged and unpaged keyword queries that return the
 * same DTO type.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.response.GzSludgePlantResDTO;
import com.valdanix.yingde.basic.dao.entity.GzSludgePlant;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 污泥处置厂表 Mapper 接口
 * </p>
 *
 */

public interface GzSludgePlantMapper extends BaseMapper<GzSludgePlant> {

    /**
     * The Page argument drives paging and is returned filled, and keyword is bound by name.
     */
    Page<GzSludgePlantResDTO> pageQuery(Page page, @Param("keyword") String keyword);

    /**
     * Same keyword filter as pageQuery, with every matching row returned at once.
     */
    List<GzSludgePlantResDTO> listQuery(@Param("keyword") String keyword);
}
