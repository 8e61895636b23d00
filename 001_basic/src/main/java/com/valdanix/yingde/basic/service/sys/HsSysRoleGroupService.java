/*
 * Declares the role-group service: MyBatis-Plus CRUD over SysRoleGroup plus one unfiltered query
 * returning group DTOs.
 */
package com.valdanix.yingde.basic.service.sys;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.sys.SysRoleGroupDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysRoleGroup;

import java.util.List;

public interface HsSysRoleGroupService extends IService<SysRoleGroup> {

    List<SysRoleGroupDTO> getList();
}
