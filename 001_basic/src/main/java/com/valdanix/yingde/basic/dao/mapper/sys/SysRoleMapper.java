/*
 * Gives MyBatis-Plus access to role rows and adds an unfiltered list query that returns DTOs.
 */
package com.valdanix.yingde.basic.dao.mapper.sys;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.api.dto.response.sys.SysRoleDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysRole;

import java.util.List;

/**
 * <p>
 * 角色表 Mapper 接口
 * </p>
 */
public interface SysRoleMapper extends BaseMapper<SysRole> {

    /**
     * Returns DTOs rather than SysRole entities.
     */
    List<SysRoleDTO> selectRoleList();
}
