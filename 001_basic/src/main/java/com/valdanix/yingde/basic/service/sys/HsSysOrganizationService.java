/*
 * Declares the organization service, adding to MyBatis-Plus CRUD over SysOrganization the calls
 * for saving, status changes, single and batch deletion, detail and count lookups, tree and
 * flat-list queries, child and parent lookups, separator-joined strings and member users, each
 * organization addressed by an Integer id.
 */
package com.valdanix.yingde.basic.service.sys;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.request.sys.SysOrganizationRequest;
import com.valdanix.yingde.basic.api.dto.response.sys.SysOrganizationCountDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysOrganizationDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysOrganization;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface HsSysOrganizationService extends IService<SysOrganization> {

    boolean addOrUpdate(SysOrganizationRequest organizationRequest);

    boolean operateStatus(SysOrganizationRequest organizationRequest);

    boolean delete(Integer id);

    SysOrganizationCountDTO countNumAndStaff(Integer id);

    SysOrganizationDTO getDetail(Integer id);

    /**
     * Takes the same filters as getTreeWithAllChain plus a loginCode, which the other tree query
     * does not take.
     */
    List<SysOrganizationDTO> getTree(String keyword, Integer isBusinessUnit, Integer areaType, Integer regionTreeType, String loginCode);

    List<SysOrganizationDTO> getTreeWithAllChain(String keyword, Integer isBusinessUnit, Integer areaType, Integer regionTreeType);

    List<SysOrganizationDTO> getTreeById(Integer id, Integer isBusinessUnit);

    List<SysOrganizationDTO> getList(Integer areaType);

    /**
     * Child and parent lookups return Sets, so equal DTOs collapse into one entry by the DTO's own
     * equality.
     */
    Set<SysOrganizationDTO> getChildrenById(Integer id);

    Set<SysOrganizationDTO> getParentByParentId(Integer parentId);

    /**
     * Both splicing calls take a separator and an id; this one returns a list of strings, the
     * other a map from string to organization DTO.
     */
    List<String> getOrganizationSplicing(String spaceSeparator, Integer id);

    Map<String, SysOrganizationDTO> getOrganizationSplicingMap(String spaceSeparator, Integer id);

    List<SysUserDTO> getUsers(Integer id);

    /**
     * Batch deletion reports back a String, while the single delete answers with a boolean.
     */
    String deleteIds(List<Integer> ids);
}
