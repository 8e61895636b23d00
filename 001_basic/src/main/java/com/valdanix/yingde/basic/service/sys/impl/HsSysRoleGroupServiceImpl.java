/*
 * Role group service: besides inherited MyBatis-Plus CRUD, getList returns group DTOs straight
 * from the mapper's custom selectGroupList query with no further processing. The role service
 * groups roles using the inherited list() rather than getList.
 */
package com.valdanix.yingde.basic.service.sys.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.response.sys.SysRoleGroupDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysRoleGroup;
import com.valdanix.yingde.basic.dao.mapper.sys.SysRoleGroupMapper;
import com.valdanix.yingde.basic.service.sys.HsSysRoleGroupService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
* 类描述：系统角色组 Service实现
*/
@Service
public class HsSysRoleGroupServiceImpl extends ServiceImpl<SysRoleGroupMapper, SysRoleGroup> implements HsSysRoleGroupService {

    @Resource
    private SysRoleGroupMapper sysRoleGroupMapper;

    @Override
    public List<SysRoleGroupDTO> getList() {
        return sysRoleGroupMapper.selectGroupList();
    }
}
