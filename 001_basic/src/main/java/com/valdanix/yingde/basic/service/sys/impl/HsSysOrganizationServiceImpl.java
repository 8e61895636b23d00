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
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import javax.annotation.Resource;
import org.springframework.stereotype.Service;

/**
 * Skeleton: to be filled by the issue that brings this service in.
 */
@Service
public class HsSysOrganizationServiceImpl extends ServiceImpl<SysOrganizationMapper, SysOrganization> implements HsSysOrganizationService {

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
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<SysOrganizationDTO> getParentByParentId(Integer parentId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<String> getOrganizationSplicing(String spaceSeparator, Integer id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map<String, SysOrganizationDTO> getOrganizationSplicingMap(String spaceSeparator, Integer id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<SysUserDTO> getUsers(Integer id) {
        return sysUserMapper.selectList(new LambdaQueryWrapper<SysUser>().eq(SysUser::getOrganizationId, id)).stream()
                .map(u -> new SysUserDTO().setId(u.getId()).setUserName(u.getUsername()).setRealName(u.getRealName()).setOrganizationId(u.getOrganizationId()))
                .collect(Collectors.toList());
    }

    @Override
    public String deleteIds(List<Integer> ids) {
        throw new UnsupportedOperationException();
    }
}
