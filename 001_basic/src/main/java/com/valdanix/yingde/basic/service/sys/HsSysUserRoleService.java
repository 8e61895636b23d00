/*
 * Declares the user-role link service: MyBatis-Plus CRUD over SysUserRole plus a lookup of one
 * user's roles as DTOs.
 */
package com.valdanix.yingde.basic.service.sys;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.sys.SysRoleDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysUserRole;

import java.util.List;

public interface HsSysUserRoleService extends IService<SysUserRole> {

    List<SysRoleDTO> getRolesByUserId(Integer userId);
}
