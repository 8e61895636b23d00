/*
 * Declares the role service: MyBatis-Plus CRUD over SysRole, plus a role tree, save-or-update,
 * delete by id, and a keyword-filtered tree with roles wrapped by group.
 */
package com.valdanix.yingde.basic.service.sys;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.sys.SysRoleDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysRoleGroupWrapDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysRole;

import java.util.List;

public interface HsSysRoleService extends IService<SysRole> {

    List<SysRoleDTO> getTree();

    boolean addOrUpdate(SysRoleDTO sysRoleDTO);

    boolean delete(Integer id);

    List<SysRoleGroupWrapDTO> getTreeWithGroup(String keyword);

}
