/*
 * Declares the resource service: MyBatis-Plus CRUD over SysResource, plus a tree of resource DTOs
 * filtered by type and role, one user's resources, a keyword and type page, and batch deletion.
 */
package com.valdanix.yingde.basic.service.sys;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.sys.SysResourceDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserResourceDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysResource;

import java.util.List;

public interface HsSysResourceService extends IService<SysResource> {

    List<SysResourceDTO> getTree(Integer type,Long roleId);

    SysUserResourceDTO getUserResource(Integer userId);

    IPage<SysResourceDTO> listByPage(Page page, String keyword, Integer type);

    String deleteIds(List<Integer> ids);

    /**
     * Unlike getTree, returns SysResource entities rather than DTOs and takes no filter.
     */
    List<SysResource> getResTree();

}
