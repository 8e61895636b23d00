/*
 * Gives MyBatis-Plus access to permission resources, adding lookups of the resources linked to a
 * role or to a user.
 */
package com.valdanix.yingde.basic.dao.mapper.sys;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.api.dto.response.sys.SysResourceDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysResource;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 权限资源表 Mapper 接口
 * </p>
 */
public interface SysResourceMapper extends BaseMapper<SysResource> {


    /**
     * roleId is a Long, unlike the Integer ids used elsewhere here.
     */
    List<SysResourceDTO> selectRoleResourceList(@Param("type") Integer type, @Param("roleId") Long roleId);

    /**
     * Rows are gathered into a Set, so results equal under SysResourceDTO equality count once.
     */
    Set<SysResourceDTO> selectUserResourceList(@Param("id") Integer id);
}
