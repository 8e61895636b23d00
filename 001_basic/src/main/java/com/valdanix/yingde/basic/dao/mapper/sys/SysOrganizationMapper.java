/*
 * Gives MyBatis-Plus access to organization rows, adding detail and list queries, a reSort
 * operation scoped by parent, and a people count per organization type.
 */
package com.valdanix.yingde.basic.dao.mapper.sys;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.api.dto.response.sys.SysOrganizationDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysOrganization;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 组织基础表 Mapper 接口
 * </p>
 */
public interface SysOrganizationMapper extends BaseMapper<SysOrganization> {

    /**
     * Returns a single DTO by id rather than the entity that BaseMapper selectById would give.
     */
    SysOrganizationDTO selectDetail(@Param("id") Integer id);

    void reSort(@Param("smallValue") Integer smallValue, @Param("bigValue") Integer bigValue, @Param("action") Integer action, @Param("parentId") Integer parentId);

    /**
     * isOrgAdmin is a String, while the other filters are Integer, so callers must pass the text
     * form that the SQL compares against.
     */
    List<SysOrganizationDTO> selectOrganizationList(@Param("keyword") String keyword, @Param("status") Integer status,@Param("id") Integer id,@Param("isOrgAdmin") String isOrgAdmin);

    List<SysOrganizationDTO> selectOrganizationUnitList(@Param("status") Integer status,@Param("type") Integer type);

    /**
     * The boxed Integer return can be null when the query yields no row, so callers should not
     * unbox it blindly.
     */
    Integer selectPeopleNumByOrgType(@Param("type") Integer type);

}
