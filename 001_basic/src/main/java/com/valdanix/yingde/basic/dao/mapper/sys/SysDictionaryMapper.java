/*
 * Gives MyBatis-Plus access to dictionary rows, adding a keyword and code search that returns DTOs
 * and a reSort operation scoped by parent.
 */
package com.valdanix.yingde.basic.dao.mapper.sys;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.api.dto.response.sys.SysDictionaryDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysDictionary;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 字典表 Mapper 接口
 * </p>
 */
public interface SysDictionaryMapper extends BaseMapper<SysDictionary> {

    /**
     * keyword and code are separate named parameters, and each is referenced by its own name in
     * the SQL.
     */
    List<SysDictionaryDTO> selectDictionaryDTO(@Param("keyword") String keyword, @Param("code") String code);

    /**
     * reSort returns nothing, so the caller cannot see how many rows moved.
     */
    void reSort(@Param("smallValue") Integer smallValue, @Param("bigValue") Integer bigValue, @Param("action") Integer action, @Param("parentId") Integer parentId);

}
