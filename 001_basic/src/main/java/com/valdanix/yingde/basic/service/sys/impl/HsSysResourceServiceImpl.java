/*
 * Serves system resources as paged lists or as trees. Mapper queries return flat lists, and
 * generateTree or getResTree nest each row under its parent by parentId. getTree builds one tree
 * for a role and type, getUserResource builds a separate tree per terminal type for a user, and
 * listByPage pages entities and converts them to DTOs. Tree building sets child lists on the
 * objects it is given, so the returned roots share those instances with the input list.
 */
package com.valdanix.yingde.basic.service.sys.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.yingde.basic.api.dto.enums.TerminalEnum;
import com.valdanix.yingde.basic.api.dto.response.sys.SysResourceDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserResourceDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysResource;
import com.valdanix.yingde.basic.dao.mapper.sys.SysResourceMapper;
import com.valdanix.yingde.basic.service.sys.HsSysResourceService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
* 类描述：系统资源 Service实现
*/
@Service
public class HsSysResourceServiceImpl extends ServiceImpl<SysResourceMapper, SysResource> implements HsSysResourceService {

    @Resource
    private SysResourceMapper sysResourceMapper;

    @Override
    public List<SysResourceDTO> getTree(Integer type, Long roleId) {
        // The mapper filters by type and role, then the flat rows are nested. For example, rows 1
        // (parent null), 2 (parent 1) and 3 (parent 2) become the single root 1 → 2 → 3.
        List<SysResourceDTO> resourceDTOS = sysResourceMapper.selectRoleResourceList(type, roleId);
        return generateTree(resourceDTOS);
    }

    @Override
    public SysUserResourceDTO getUserResource(Integer id) {
        Set<SysResourceDTO> sysResourceDTOS = sysResourceMapper.selectUserResourceList(id);
        SysUserResourceDTO result = new SysUserResourceDTO();
        if (CollUtil.isNotEmpty(sysResourceDTOS)) {
            // groupingBy throws if any resource has a null type. Groups whose type matches neither
            // WEB nor APP produce no tree. With an empty set, neither setter is called.
            sysResourceDTOS.stream().collect(Collectors.groupingBy(SysResourceDTO::getType))
                    .forEach((type, list) -> {
                        // web资源
                        if (TerminalEnum.WEB.getType().equals(type)) {
                            result.setWebResource(generateTree(list));
                        }
                        // app资源
                        if (TerminalEnum.APP.getType().equals(type)) {
                            result.setAppResource(generateTree(list));
                        }
                    });
        }

        return result;
    }

    @Override
    public IPage<SysResourceDTO> listByPage(Page page, String name, Integer type) {

        LambdaQueryWrapper<SysResource> queryWrapper = new LambdaQueryWrapper<>();

        // A null or empty name adds no filter; otherwise like matches names containing it
        // anywhere, and a null type filters on neither.
        if (StrUtil.isNotEmpty(name)) {
            queryWrapper.like(SysResource::getName, name);
        }
        if (type != null) {
            queryWrapper.eq(SysResource::getType, type);
        }

        IPage<SysResource> hsResPage = this.page(page, queryWrapper);

        // The paging figures are copied so the DTO page reports the same current page, size, page
        // count and total as the entity query.
        IPage<SysResourceDTO> hsResDtoPage = new Page<SysResourceDTO>();
        List<SysResourceDTO> list = new ArrayList<>();
        hsResDtoPage.setCurrent(hsResPage.getCurrent());
        hsResDtoPage.setPages(hsResPage.getPages());
        hsResDtoPage.setSize(hsResPage.getSize());
        hsResDtoPage.setTotal(hsResPage.getTotal());

        if (hsResPage != null && CollUtil.isNotEmpty(hsResPage.getRecords())) {
            List<SysResource> records = hsResPage.getRecords();
            records.forEach(resource -> {
                SysResourceDTO sysResourceDTO = new SysResourceDTO();
                BeanUtils.copyProperties(resource, sysResourceDTO);
                if (sysResourceDTO.getType() != null) {
                    // Type 0 is labelled web and any other non-null value app; a null type leaves
                    // typeName unset.
                    sysResourceDTO.setTypeName(sysResourceDTO.getType() == 0 ? "web" : "app");
                }
                list.add(sysResourceDTO);
            });
        }
        hsResDtoPage.setRecords(list);


        return hsResDtoPage;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public String deleteIds(List<Integer> ids) {
        // The boolean from removeByIds becomes a success or failure message rather than an
        // exception.
        boolean b = this.removeByIds(ids);
        if (b) {
            return "删除成功";
        } else
            return "删除失败";
    }

    @Override
    public List<SysResource> getResTree() {

        // Every resource is loaded with no filter. Roots are rows with a null parentId, and peek
        // fills each root's childList through getChild as toList pulls it.
        List<SysResource> sysResources = sysResourceMapper.selectList(null);
        //递归所有权限并封装成树形结构
        return sysResources.stream().filter(resource -> resource.getParentId() == null).peek(resource -> resource.setChildList(getChild(sysResources, resource))).collect(Collectors.toList());

    }


    /**
     * Returns rows whose parentId equals this resource's id and recursively fills their childList.
     * Null parentIds are filtered out first so equals is never called on null. Each level rescans
     * the whole list.
     */
    public List<SysResource> getChild(List<SysResource> sysResources, SysResource resource) {
        return sysResources.stream().filter(child -> child.getParentId() != null).filter(child -> child.getParentId().equals(resource.getId())).peek(child -> child.setChildList(getChild(sysResources, child))).collect(Collectors.toList());
    }


    /**
     * 生成资源树
     */
    private List<SysResourceDTO> generateTree(List<SysResourceDTO> sysResourceDTOS) {
        List<SysResourceDTO> result = Lists.newArrayList();
        for (SysResourceDTO e : sysResourceDTOS) {
            // Only rows with a null parentId start a tree, so a row whose parent id matches no row
            // is never reached and is left out.
            if (null == e.getParentId()) {
                e.setChildren(getChildren(sysResourceDTOS, e.getId()));
                result.add(e);
            }
        }
        return result;
    }

    private List<SysResourceDTO> getChildren(List<SysResourceDTO> sysResourceDTOS, Integer id) {
        List<SysResourceDTO> result = Lists.newArrayList();
        for (SysResourceDTO e : sysResourceDTOS) {
            // Calling equals on id tolerates a null parentId. Each call scans the full list, so n
            // rows cost about n² comparisons.
            if (id.equals(e.getParentId())) {
                e.setChildren(getChildren(sysResourceDTOS, e.getId()));
                result.add(e);
            }
        }
        return result;
    }


}
