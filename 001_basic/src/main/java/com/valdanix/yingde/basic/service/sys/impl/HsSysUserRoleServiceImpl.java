/*
 * User-role link service: beyond inherited CRUD on user-role rows, getRolesByUserId returns a
 * user's roles as role DTOs from the mapper's custom selectRolesByUserId query. The role service
 * reads these rows through the inherited list() to block deleting a role still assigned to a user.
 */
package com.valdanix.yingde.basic.service.sys.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.response.sys.SysRoleDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysUserRole;
import com.valdanix.yingde.basic.dao.mapper.sys.SysUserRoleMapper;
import com.valdanix.yingde.basic.service.sys.HsSysUserRoleService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
* 类描述：系统用户角色 Service实现
*/
@Service
public class HsSysUserRoleServiceImpl extends ServiceImpl<SysUserRoleMapper, SysUserRole> implements HsSysUserRoleService {

    @Resource
    private SysUserRoleMapper sysUserRoleMapper;

    @Override
    public List<SysRoleDTO> getRolesByUserId(Integer userId) {
        return sysUserRoleMapper.selectRolesByUserId(userId);
    }
}
