/*
 * Declares the role-resource link service: MyBatis-Plus CRUD over SysRoleResource, plus one call
 * that saves a whole list of links at once and reports a boolean.
 */
package com.valdanix.yingde.basic.service.sys;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.sys.SysRoleResourceDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysRoleResource;

import java.util.List;

public interface HsSysRoleResourceService extends IService<SysRoleResource> {

    boolean addOrUpdate(List<SysRoleResourceDTO> roleResources);

}
