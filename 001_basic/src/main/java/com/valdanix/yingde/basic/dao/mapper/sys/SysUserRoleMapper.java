/*
 * Gives MyBatis-Plus access to user-role link rows and adds a lookup of a user's roles.
 */
package com.valdanix.yingde.basic.dao.mapper.sys;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.api.dto.response.sys.SysRoleDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysUserRole;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 用户角色关系表 Mapper 接口
 * </p>
 */
public interface SysUserRoleMapper extends BaseMapper<SysUserRole> {

    /**
     * Returns role DTOs for userId, not SysUserRole link rows.
     */
    List<SysRoleDTO> selectRolesByUserId(@Param("userId") Integer userId);

}
