/*
 * Manages roles as a parent/child tree sorted into role groups. getTree nests the mapper's flat
 * role list by parentId, and getTreeWithGroup attaches top-level roles to their groups and can
 * filter them by name. addOrUpdate saves a role and can clone another role's resource links.
 * delete is refused while any user holds the role or another role names it as parent; both checks
 * query through the injected services.
 */
package com.valdanix.yingde.basic.service.sys.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.yingde.basic.api.dto.response.sys.SysRoleDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysRoleGroupWrapDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysRole;
import com.valdanix.yingde.basic.dao.entity.sys.SysRoleGroup;
import com.valdanix.yingde.basic.dao.entity.sys.SysRoleResource;
import com.valdanix.yingde.basic.dao.entity.sys.SysUserRole;
import com.valdanix.yingde.basic.dao.mapper.sys.SysRoleMapper;
import com.valdanix.yingde.basic.service.sys.HsSysRoleGroupService;
import com.valdanix.yingde.basic.service.sys.HsSysRoleResourceService;
import com.valdanix.yingde.basic.service.sys.HsSysRoleService;
import com.valdanix.yingde.basic.service.sys.HsSysUserRoleService;
import com.valdanix.yingde.common.exception.ExceptionEnum;
import com.valdanix.yingde.common.exception.UnifiedException;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
* 类描述：系统角色 Service实现
*/
@Service
public class HsSysRoleServiceImpl extends ServiceImpl<SysRoleMapper, SysRole> implements HsSysRoleService {

    @Resource
    private SysRoleMapper sysRoleMapper;
    /**
     * Used only to check whether a user still holds a role before it is deleted.
     */
    @Resource
    private HsSysUserRoleService hsSysUserRoleService;
    /**
     * Used to clear and copy role resource links in addOrUpdate.
     */
    @Resource
    private HsSysRoleResourceService hsSysRoleResourceService;
    @Resource
    private HsSysRoleGroupService hsSysRoleGroupService;

    @Override
    public List<SysRoleDTO> getTree() {
        // Roots are roles with a null parentId; a role whose parent is not in the list is dropped.
        List<SysRoleDTO> sysRoleDTOS = sysRoleMapper.selectRoleList();
        return generateTree(sysRoleDTOS);
    }

    @Override
    public List<SysRoleGroupWrapDTO> getTreeWithGroup(String keyword) {
        List<SysRoleGroupWrapDTO> result = Lists.newArrayList();
        List<SysRoleGroup> roleGroups = hsSysRoleGroupService.list();
        // Only these top-level roles are matched to groups, so a child role appears nested under
        // its parent regardless of its own group id.
        List<SysRoleDTO> sysRoleDTOS = this.getTree();
        for (SysRoleGroup g : roleGroups) {
            SysRoleGroupWrapDTO sysRoleGroupWrapDTO = new SysRoleGroupWrapDTO();
            BeanUtils.copyProperties(g, sysRoleGroupWrapDTO);
            List<SysRoleDTO> roles = Lists.newArrayList();
            for (SysRoleDTO r : sysRoleDTOS) {
                if (g.getId().equals(r.getRoleGroupId())) {
                    roles.add(r);
                }
            }
            // 如果需要过滤
            if (StrUtil.isNotEmpty(keyword)) {
                // This filter is case-sensitive and applies only to top-level roles, whose
                // children stay attached even if their names don't match. For example, keyword adm
                // keeps admin and drops user.
                roles = roles.stream().filter(role -> role.getName().contains(keyword)).collect(Collectors.toList());
            }
            sysRoleGroupWrapDTO.setRoles(roles);
            result.add(sysRoleGroupWrapDTO);
        }

        // 过滤角色为空的角色组
        result = result.stream().filter(group -> CollUtil.isNotEmpty(group.getRoles())).collect(Collectors.toList());

        return result;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean addOrUpdate(SysRoleDTO sysRoleDTO) {
        // The duplicate-name check runs only when creating (id null); updates skip it.
        if (null == sysRoleDTO.getId() && this.checkExist(sysRoleDTO)) {
            throw new UnifiedException(ExceptionEnum.SAVE_DUPLICATE);
        }

        SysRole sysRole = new SysRole();
        BeanUtils.copyProperties(sysRoleDTO, sysRole);
        // For a new role, saveOrUpdate inserts it and sets the generated id on sysRole, and the
        // copy below uses that id.
        this.saveOrUpdate(sysRole);

        // 复制资源至新角色
        if (null != sysRoleDTO.getCopyRoleId()) {
            // 更新资源前先清空该角色资源
            hsSysRoleResourceService.remove(new LambdaQueryWrapper<SysRoleResource>()
                    .eq(SysRoleResource::getRoleId, sysRole.getId()));
            // Only roleId, permission and resourceId are carried over. Clearing first leaves the
            // role with exactly the source role's links. A failure here also undoes the role save,
            // because the method is transactional.
            List<SysRoleResource> copyResources = Lists.newArrayList();
            List<SysRoleResource> sysRoleResources = hsSysRoleResourceService.list(new LambdaQueryWrapper<SysRoleResource>()
                    .eq(SysRoleResource::getRoleId, sysRoleDTO.getCopyRoleId()));
            for (SysRoleResource e : sysRoleResources) {
                copyResources.add(SysRoleResource.builder()
                        .roleId(sysRole.getId())
                        .permission(e.getPermission())
                        .resourceId(e.getResourceId())
                        .build());
            }
            hsSysRoleResourceService.saveBatch(copyResources);
        }

        // Always true; failures surface only as exceptions.
        return true;
    }

    @Override
    public boolean delete(Integer id) {
        // 检查有无用户使用或存在子角色
        if (this.checkUsing(id) || this.checkChild(id)) {
            // checkUsing runs first and short-circuits; rows found by either check block the
            // delete.
            throw new UnifiedException(ExceptionEnum.DELETE_RECORD_USING);
        }
        return this.removeById(id);
    }

    /**
     * Roots are null-parentId roles, and children are set on the input objects themselves.
     */
    private List<SysRoleDTO> generateTree(List<SysRoleDTO> sysRoleDTOS) {
        List<SysRoleDTO> result = Lists.newArrayList();
        for (SysRoleDTO e : sysRoleDTOS) {
            if (null == e.getParentId()) {
                e.setChildren(getChildren(sysRoleDTOS, e.getId()));
                result.add(e);
            }
        }
        return result;
    }

    private List<SysRoleDTO> getChildren(List<SysRoleDTO> sysRoleDTOS, Integer id) {
        List<SysRoleDTO> result = Lists.newArrayList();
        for (SysRoleDTO e : sysRoleDTOS) {
            if (id.equals(e.getParentId())) {
                e.setChildren(getChildren(sysRoleDTOS, e.getId()));
                result.add(e);
            }
        }
        return result;
    }

    private boolean checkExist(SysRoleDTO sysRoleDTO) {
        // Names must match exactly; any existing row counts as a duplicate.
        List<SysRole> sysRoles = this.list(new LambdaQueryWrapper<SysRole>().eq(SysRole::getName, sysRoleDTO.getName()));
        return CollUtil.isNotEmpty(sysRoles);
    }

    private boolean checkUsing(Integer id) {
        // Any user-role row with this role id means the role is in use.
        List<SysUserRole> sysUserRoles = hsSysUserRoleService.list(new LambdaQueryWrapper<SysUserRole>()
                .eq(SysUserRole::getRoleId, id));
        return CollUtil.isNotEmpty(sysUserRoles);
    }

    private boolean checkChild(Integer id) {
        List<SysRole> sysRoles = this.list(new LambdaQueryWrapper<SysRole>().eq(SysRole::getParentId, id));
        return CollUtil.isNotEmpty(sysRoles);
    }

}
