/*
 * Mapper for SewagePlant with a paged query filtered by name and code.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.dao.entity.SewagePlant;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper of SewagePlant.
 */
public interface SewagePlantMapper extends BaseMapper<SewagePlant> {

    /**
     * Returns entity rows, bound as name and code.
     */
    Page<SewagePlant> listByPage(Page page, @Param("name") String name, @Param("code") String code);
}
