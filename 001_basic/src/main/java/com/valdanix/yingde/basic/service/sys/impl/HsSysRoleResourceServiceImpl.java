/*
 * Stores role-to-resource links. addOrUpdate copies each DTO onto a new entity by matching
 * property names and passes the whole batch to saveOrUpdateBatch inside one transaction.
 */
package com.valdanix.yingde.basic.service.sys.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.response.sys.SysRoleResourceDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysRoleResource;
import com.valdanix.yingde.basic.dao.mapper.sys.SysRoleResourceMapper;
import com.valdanix.yingde.basic.service.sys.HsSysRoleResourceService;

import java.util.List;

import org.apache.commons.compress.utils.Lists;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
* 类描述：系统角色资源 Service实现
*/
@Service
public class HsSysRoleResourceServiceImpl extends ServiceImpl<SysRoleResourceMapper, SysRoleResource> implements HsSysRoleResourceService {


    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean addOrUpdate(List<SysRoleResourceDTO> sysRoleResourceDTOS) {
        // This Lists is the commons-compress helper, which gives a plain mutable list.
        List<SysRoleResource> sysRoleResources = Lists.newArrayList();
        for (SysRoleResourceDTO e : sysRoleResourceDTOS) {
            SysRoleResource sysRoleResource = new SysRoleResource();
            BeanUtils.copyProperties(e, sysRoleResource);
            sysRoleResources.add(sysRoleResource);
        }

        // Insert or update is decided per entity by MyBatis-Plus. Any exception rolls back the
        // whole batch because of rollbackFor = Exception.class.
        return this.saveOrUpdateBatch(sysRoleResources);
    }
}
