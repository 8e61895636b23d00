/*
 * Each tree method loads every organization with list() and works in memory. getChildrenById
 * groups rows by parentId and walks downward depth-first. getParentByParentId follows parent ids
 * upward through an id map. getOrganizationSplicingMap builds a root-to-self name path for each
 * row. getOrganizationSplicing returns only the keys of that map, and getUsers queries users by
 * organization id through SysUserMapper. No state is kept between calls beyond the injected
 * mappers.
 */
package com.valdanix.yingde.basic.service.sys.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.request.sys.SysOrganizationRequest;
import com.valdanix.yingde.basic.api.dto.response.sys.SysOrganizationCountDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysOrganizationDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysOrganization;
import com.valdanix.yingde.basic.dao.entity.sys.SysUser;
import com.valdanix.yingde.basic.dao.mapper.sys.SysOrganizationMapper;
import com.valdanix.yingde.basic.dao.mapper.sys.SysUserMapper;
import com.valdanix.yingde.basic.service.sys.HsSysOrganizationService;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;
import javax.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * Organizations as a tree by parentId: ancestors, descendants and the names spliced from the root down.
 * Methods no caller reaches still throw.
 */
@Service
public class HsSysOrganizationServiceImpl extends ServiceImpl<SysOrganizationMapper, SysOrganization> implements HsSysOrganizationService {

    /**
     * Used only by getUsers; organization rows themselves come from the inherited mapper through
     * list().
     */
    @Resource
    private SysUserMapper sysUserMapper;

    @Override
    public boolean addOrUpdate(SysOrganizationRequest organizationRequest) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean operateStatus(SysOrganizationRequest organizationRequest) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean delete(Integer id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SysOrganizationCountDTO countNumAndStaff(Integer id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SysOrganizationDTO getDetail(Integer id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<SysOrganizationDTO> getTree(String keyword, Integer isBusinessUnit, Integer areaType, Integer regionTreeType, String loginCode) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<SysOrganizationDTO> getTreeWithAllChain(String keyword, Integer isBusinessUnit, Integer areaType, Integer regionTreeType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<SysOrganizationDTO> getTreeById(Integer id, Integer isBusinessUnit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<SysOrganizationDTO> getList(Integer areaType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<SysOrganizationDTO> getChildrenById(Integer id) {
        // Rows with a null parentId are dropped first, because groupingBy rejects null keys, so a
        // root is never listed as anyone's child.
        Map<Integer, List<SysOrganization>> byParent = list().stream().filter(o -> null != o.getParentId())
                .collect(Collectors.groupingBy(SysOrganization::getParentId));
        Set<SysOrganizationDTO> children = new HashSet<>();
        // A stack of ids still to expand. The start id is expanded but never added to the result.
        // Example: with A(1) over B(2) over C(3), getChildrenById(1) pops 1 and adds B, then pops
        // 2 and adds C, then pops 3 and finds nothing, giving {B, C}.
        Deque<Integer> todo = new ArrayDeque<>(Collections.singleton(id));
        while (!todo.isEmpty()) {
            for (SysOrganization o : byParent.getOrDefault(todo.pop(), Collections.emptyList())) {
                children.add(toDto(o));
                todo.push(o.getId());
            }
        }
        return children;
    }

    @Override
    public Set<SysOrganizationDTO> getParentByParentId(Integer parentId) {
        Map<Integer, SysOrganization> byId = list().stream().collect(Collectors.toMap(SysOrganization::getId, o -> o));
        Set<SysOrganizationDTO> parents = new HashSet<>();
        // The walk starts at parentId itself, so that organization is included. It ends when the
        // next parent id has no matching row, as with a root's null parentId. Example: with C(3)
        // under B(2) under A(1), parentId 2 gives {B, A}.
        for (SysOrganization o = byId.get(parentId); null != o; o = byId.get(o.getParentId())) {
            parents.add(toDto(o));
        }
        return parents;
    }

    @Override
    public List<String> getOrganizationSplicing(String spaceSeparator, Integer id) {
        // The keys come from a TreeMap, so the list is in lexicographic order of the spliced
        // paths.
        return new ArrayList<>(getOrganizationSplicingMap(spaceSeparator, id).keySet());
    }

    @Override
    public Map<String, SysOrganizationDTO> getOrganizationSplicingMap(String spaceSeparator, Integer id) {
        // A null separator falls back to "/"; any other value is used as given.
        String separator = null == spaceSeparator ? "/" : spaceSeparator;
        List<SysOrganization> all = list();
        Map<Integer, SysOrganization> byId = all.stream().collect(Collectors.toMap(SysOrganization::getId, o -> o));
        // TreeMap keeps paths sorted. If two organizations splice to the same path, the later one
        // in list order overwrites the earlier.
        Map<String, SysOrganizationDTO> spliced = new TreeMap<>();
        for (SysOrganization o : all) {
            LinkedList<String> names = new LinkedList<>();
            // With no id, every organization is kept; otherwise a row is kept only when id is the
            // row itself or one of its ancestors.
            boolean under = null == id;
            for (SysOrganization p = o; null != p; p = byId.get(p.getParentId())) {
                names.addFirst(p.getName());
                // The check runs at every step, so the path still reaches the root after a match.
                // Example: with id 2 and C(3) under B(2) under A(1), the map holds "A/B" and
                // "A/B/C", while A is left out.
                under |= p.getId().equals(id);
            }
            if (under) {
                spliced.put(String.join(separator, names), toDto(o));
            }
        }
        return spliced;
    }

    /**
     * Spring BeanUtils copies properties with matching names and types; DTO properties with no
     * counterpart keep their defaults.
     */
    private static SysOrganizationDTO toDto(SysOrganization organization) {
        SysOrganizationDTO dto = new SysOrganizationDTO();
        BeanUtils.copyProperties(organization, dto);
        return dto;
    }

    @Override
    public List<SysUserDTO> getUsers(Integer id) {
        // Only id, username, real name and organization id are carried into each DTO. When no user
        // has that organization id, the result is an empty list.
        return sysUserMapper.selectList(new LambdaQueryWrapper<SysUser>().eq(SysUser::getOrganizationId, id)).stream()
                .map(u -> new SysUserDTO().setId(u.getId()).setUserName(u.getUsername()).setRealName(u.getRealName()).setOrganizationId(u.getOrganizationId()))
                .collect(Collectors.toList());
    }

    @Override
    public String deleteIds(List<Integer> ids) {
        throw new UnsupportedOperationException();
    }
}
